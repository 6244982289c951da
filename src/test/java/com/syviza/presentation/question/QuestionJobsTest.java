/*
 * Robolectric test of the question flow: after logging in through the AppServer rule, it opens
 * QuestionActivity, moves from the ask fragment to the send form, and checks that an empty message
 * is not sent. A filled message must be sent, confirmed by QuestionSentDialog, and listed with
 * today's date and the text shown when there is no answer yet. Fragments are found by their TAG
 * constants, and the confirmation dialog by the tag DialogTestingValue.
 */
package com.syviza.presentation.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syviza.AppServer;
import com.syviza.R;
import com.syviza.utils.DateUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class QuestionJobsTest {

    @Rule
    public AppServer mServer = new AppServer();

    @Test
    public void questionIsSentAndListedWithItsDate_emptyOneIsNot() throws Exception {
        mServer.logIn("anna@example.com", "secret123");
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // The activity shows AskQuestionFragment first. The ask button only exists once it is
        // attached.
        AppServer.await(() -> fragments.findFragmentByTag(AskQuestionFragment.TAG) != null);

        activity.findViewById(R.id.btn_ask_question).performClick();
        AppServer.await(() -> fragments.findFragmentByTag(SendQuestionFragment.TAG) != null);
        View form = fragments.findFragmentByTag(SendQuestionFragment.TAG).getView();

        form.findViewById(R.id.btn_send_question).performClick();
        // After the looper runs, the form must still be showing with no confirmation dialog,
        // meaning the empty message was rejected.
        shadowOf(getMainLooper()).idle();
        assertNotNull(fragments.findFragmentByTag(SendQuestionFragment.TAG));
        assertNull(fragments.findFragmentByTag("DialogTestingValue"));

        ((EditText) form.findViewById(R.id.message)).setText("Можно ли есть после шести?");
        form.findViewById(R.id.btn_send_question).performClick();
        // A successful send replaces both earlier fragments with QuestionsFragment and shows
        // QuestionSentDialog.
        AppServer.await(() -> fragments.findFragmentByTag(QuestionsFragment.TAG) != null);
        assertTrue(fragments.findFragmentByTag("DialogTestingValue") instanceof QuestionSentDialog);
        assertNull(fragments.findFragmentByTag(SendQuestionFragment.TAG));
        assertNull(fragments.findFragmentByTag(AskQuestionFragment.TAG));

        RecyclerView list = fragments.findFragmentByTag(QuestionsFragment.TAG).getView().findViewById(R.id.recycler);
        // The RecyclerView only creates row views once it has been measured and laid out, so it is
        // given a screen-sized frame. Without this, getChildAt(0) would have no row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Only the second tap reached the server.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Можно ли есть после шести?", ((TextView) row.findViewById(R.id.message)).getText().toString());
        // The row's date must be today formatted with the app's DATE_FORMAT.
        assertEquals(DateUtils.DATE_FORMAT.format(new Date()), ((TextView) row.findViewById(R.id.date)).getText().toString());
        assertEquals("Пока нет ответа диетолога", ((TextView) row.findViewById(R.id.answer)).getText().toString());
    }
}
