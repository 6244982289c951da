/*
 * Base view holder shared by the diary's meal and exercise rows. It binds a content area, a toggle
 * button and a "more" button, and flips the content between shown and hidden. The "more" button
 * opens a popup menu whose change-time entry is handed to the subclass through
 * onChangeTimeClicked. Subclasses supply the row-specific binding and decide what a time change
 * means for them.
 */
package com.syviza.presentation.home.dairy.adapter;

import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syviza.R;

abstract class CommonAdapter extends RecyclerView.ViewHolder {

    @BindView(R.id.btn_more)
    ImageView mMoreView;
    @BindView(R.id.btn_toggle_view)
    ImageView mToggleView;

    @BindView(R.id.content)
    View mContentView;

    CommonAdapter(View itemView) {
        super(itemView);
        // bind resolves the binding for the object's runtime class, so a subclass's own fields are
        // filled here too, before the subclass constructor body runs.
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.btn_toggle_view)
    public void onToggleClicked() {
        // Any state other than VISIBLE, such as INVISIBLE, counts as hidden and becomes VISIBLE;
        // the arrow icon always follows the new state.
        if (mContentView.getVisibility() == View.VISIBLE) {
            mContentView.setVisibility(View.GONE);
            mToggleView.setImageResource(R.drawable.ic_arrow_down_grey_round);
        } else {
            mContentView.setVisibility(View.VISIBLE);
            mToggleView.setImageResource(R.drawable.ic_arrow_up_grey_round);
        }
    }

    @OnClick(R.id.btn_more)
    public void onMoreClicked(View view) {
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        final MenuInflater menuInflater = popup.getMenuInflater();
        menuInflater.inflate(R.menu.dairy_time, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> {
            // Only the change_time entry is consumed; any other item returns false and is left
            // unhandled here.
            if (item.getItemId() == R.id.change_time) {
                onChangeTimeClicked();
                return true;
            } else {
                return false;
            }
        });
        popup.show();
    }

    abstract void onChangeTimeClicked();
}
