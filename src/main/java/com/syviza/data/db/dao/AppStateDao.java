package com.syviza.data.db.dao;

import com.syviza.presentation.model.AppState;

import java.util.List;

/**
 * Access to the AppState table; count checks for a row without loading it.
 */
public interface AppStateDao {

	List<AppState> getAll();

	long insert(AppState appState);

	void update(AppState appState);

	void clear();

	int count();

}
