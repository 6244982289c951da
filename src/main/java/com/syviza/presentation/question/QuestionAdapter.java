/*
 * Feeds a RecyclerView one row per Question from the list passed to the constructor.
 * onCreateViewHolder inflates the row layout into a holder that binds its views on construction.
 * onBindViewHolder hands the item at that position to bindUi, which formats the date and picks the
 * answer text and colour. The list is kept by reference, so the item count follows its current
 * size.
 */
package com.syviza.presentation.question;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syviza.R;
import com.syviza.data.entity.Question;
import com.syviza.utils.DateUtils;

import java.text.ParseException;
import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {

    static class QuestionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date)
        TextView mDateView;

        @BindView(R.id.message)
        TextView mMessageView;

        @BindView(R.id.answer)
        TextView mAnswerView;

        /**
         * Kept from the item view so that colours can be resolved each time a row is bound.
         */
        private Resources mResources;

        QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            mResources = itemView.getResources();
            ButterKnife.bind(this, itemView);
        }

        void bindUi(Question item) {
            try {
                // The server date string is parsed with SERVER_FORMAT and shown again with
                // DATE_FORMAT; if parsing fails, the raw string is shown as is.
                mDateView.setText(DateUtils.DATE_FORMAT.format(DateUtils.SERVER_FORMAT.parse(item.getDate())));
            } catch (ParseException ignored) {
                mDateView.setText(item.getDate());
            }
            mMessageView.setText(item.getQuestion());
            // An empty or null answer shows a fixed grey placeholder, and any other answer is
            // shown in black. Both branches set the colour, so a recycled row never keeps the
            // previous item's colour.
            if (TextUtils.isEmpty(item.getAnswer())) {
                mAnswerView.setText("Пока нет ответа диетолога");
                mAnswerView.setTextColor(ResourcesCompat.getColor(mResources, R.color.colorGrey, null));
            } else {
                mAnswerView.setText(item.getAnswer());
                mAnswerView.setTextColor(ResourcesCompat.getColor(mResources, android.R.color.black, null));
            }
        }

    }

    private List<Question> mQuestions;
    private LayoutInflater mLayoutInflater;

    QuestionAdapter(Context context, List<Question> questions) {
        mLayoutInflater = LayoutInflater.from(context);
        mQuestions = questions;
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.item_question, parent, false);
        return new QuestionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        holder.bindUi(mQuestions.get(position));
    }

    @Override
    public int getItemCount() {
        return mQuestions.size();
    }

}
