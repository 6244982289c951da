/*
 * Shows a chat conversation in a RecyclerView from an ordered list of ChatMessage objects. EVA
 * messages get one row layout and all other types another. The add and remove methods change the
 * list, notify the adapter and often scroll the RecyclerView passed to the constructor. Each row
 * holder shows either a typing indicator or the text with its time, and passes clicks on ME
 * messages to the listener.
 */
package com.syviza.presentation.welcome.register.test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syviza.R;
import com.syviza.presentation.model.ChatMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyViewHolder> {

    /**
     * getItemViewType returns these codes and onCreateViewHolder uses them to pick the row layout.
     */
    private static final int EVA_ITEM = 0;
    private static final int MY_ITEM = 1;

    /**
     * Shared by every holder through the inner class; "HH:mm" gives a 24-hour time such as 14:05.
     */
    private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    private final LayoutInflater mLayoutInflater;
    private final List<ChatMessage> mChatMessages;
    private final OnMyMessageAnswerClickListener mOnMyMessageAnswerClickListener;
    private final RecyclerView mRecyclerView;

    MessageAdapter(Context context, RecyclerView recyclerView, OnMyMessageAnswerClickListener onMyMessageAnswerClickListener) {
        mOnMyMessageAnswerClickListener = onMyMessageAnswerClickListener;
        mChatMessages = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(context);

        mRecyclerView = recyclerView;
    }

    /**
     * On an empty list the position is -1 and nothing happens. With three messages, index 2 is
     * removed and the view scrolls to index 1. The scroll is skipped when no message is left.
     */
    public void removeLastMessage() {
        final int messagePosition = mChatMessages.size() - 1;
        if (messagePosition >= 0) {
            mChatMessages.remove(messagePosition);

            notifyItemRemoved(messagePosition);

            if (messagePosition > 0) {
                mRecyclerView.smoothScrollToPosition(messagePosition - 1);
            }
        }
    }

    /**
     * Removes the given message and every message after it, then redraws the whole list. For [a,
     * b, c, d], passing b leaves [a]. The message must be in the list, since indexOf gives -1
     * otherwise and subList then throws.
     */
    public void removeMessages(ChatMessage chatMessage) {
        final int index = mChatMessages.indexOf(chatMessage);

        mChatMessages.subList(index, mChatMessages.size()).clear();

        notifyDataSetChanged();
    }

    /**
     * Appends at the end, animates only that new position and scrolls to it so the latest message
     * stays in view.
     */
    public void addMessage(ChatMessage chatMessage) {
        mChatMessages.add(chatMessage);

        notifyItemInserted(getItemCount() - 1);

        mRecyclerView.smoothScrollToPosition(getItemCount() - 1);
    }

    /**
     * Bulk append that redraws the whole list and does not scroll.
     */
    public void addMessages(List<ChatMessage> chatMessage) {
        mChatMessages.addAll(chatMessage);

        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than EVA_ITEM, so MY_ITEM, uses the "me" layout.
        if (viewType != EVA_ITEM) {
            return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_chat_me, parent, false), mOnMyMessageAnswerClickListener);
        } else {
            return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_chat_eva, parent, false), mOnMyMessageAnswerClickListener);
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.setMessage(mChatMessages.get(position));
    }

    @Override
    public int getItemCount() {
        return mChatMessages == null ? 0 : mChatMessages.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mChatMessages.get(position).getType() == ChatMessage.Type.EVA) {
            return EVA_ITEM;
        } else {
            return MY_ITEM;
        }
    }

    /**
     * Returns the message just before the given one. The given message must be at index 1 or
     * later, because index 0 gives get(-1) and a not-found message gives get(-2), and both throw.
     */
    public ChatMessage findPreviousEvaQuestion(ChatMessage eva) {
        final int messagePosition = mChatMessages.indexOf(eva);

        return mChatMessages.get(messagePosition - 1);
    }

    /**
     * Not static, so holders can use the adapter's shared date formatter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final OnMyMessageAnswerClickListener mOnMyMessageAnswerClickListener;
        /**
         * Set by setMessage and read by onClick, so a click acts on the message most recently
         * bound to this row.
         */
        private ChatMessage mChatMessage;
        @BindView(R.id.message) TextView message;
        @BindView(R.id.time) TextView time;
        @BindView(R.id.message_typing) View messageTyping;

        MyViewHolder(View view, OnMyMessageAnswerClickListener onMyMessageAnswerClickListener) {
            super(view);

            mOnMyMessageAnswerClickListener = onMyMessageAnswerClickListener;

            // Fills message, time and messageTyping by id. A layout missing any of them throws
            // here.
            ButterKnife.bind(this, view);

            view.setOnClickListener(this);
        }

        public void setMessage(ChatMessage chatMessage) {
            mChatMessage = chatMessage;

            // Both branches set all three visibilities because a reused holder may still show the
            // state of its previous message.
            if (chatMessage.isTyping()) {
                messageTyping.setVisibility(View.VISIBLE);

                message.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
            } else {
                messageTyping.setVisibility(View.GONE);

                message.setVisibility(View.VISIBLE);
                time.setVisibility(View.VISIBLE);

                message.setText(chatMessage.getMessage());

                time.setText(mSimpleDateFormat.format(chatMessage.getDate().getTime()));
            }
        }

        @Override
        public void onClick(View v) {
            // Only the user's own messages are reported; clicks on EVA rows are ignored.
            if (mChatMessage.getType() == ChatMessage.Type.ME) {
                mOnMyMessageAnswerClickListener.onMyMessageAnswerClicked(mChatMessage);
            }
        }
    }

    public interface OnMyMessageAnswerClickListener {
        void onMyMessageAnswerClicked(ChatMessage chatMessage);
    }
}
