package com.syviza.data.cache;

import com.syviza.presentation.model.Settings;

/**
 * Cache for the single Settings row.
 */
public interface SettingsCache extends Cache<Settings> {
}
