/*
 * Exercises the home screen's profile tab under Robolectric against the AppServer rule. It covers
 * the header and measurement charts, entering measurements, uploading and deleting a progress
 * photo, titling the picture screen, and editing the name and password. Other screens are reached
 * by taking the intent the home activity started, building that activity from it, and handing its
 * result back with receiveResult so the profile list updates. Rows are read in two ways: row
 * scrolls the real list and returns the laid-out view for clicking, while bound creates and binds
 * a separate holder for reading text and charts. Server state is checked over HTTP with
 * mServer.call and mServer.status.
 */
package com.syviza.presentation.home.profile;

import static com.syviza.AppServer.await;
import static com.syviza.AppServer.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonParser;
import com.syviza.AppServer;
import com.syviza.R;
import com.syviza.data.entity.User;
import com.syviza.presentation.home.HomeActivity;
import com.syviza.presentation.home.profile.picture.PictureActivity;
import com.syviza.presentation.welcome.register.test.DialogTestingValue;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    private static final String EMAIL = "anna@example.com";

    @Rule
    public AppServer mServer = new AppServer();

    @Test
    public void profileShowsUserMeasurementsChartsAndStoresNewValues() throws Exception {
        HomeActivity home = mServer.runProgram(EMAIL, "secret123");
        RecyclerView profile = openProfile(home);

        // Profile positions used below: 0 is the header, 1 the measurement buttons, 2 the photo
        // strip, 3 the weight chart, 5 the chest chart and 6 the waist chart.
        View header = bound(profile, 0);
        assertEquals("Анна", ((TextView) header.findViewById(R.id.name)).getText().toString());
        assertEquals(EMAIL, ((TextView) header.findViewById(R.id.email)).getText().toString());
        assertEquals("72 кг", ((TextView) bound(profile, 1).findViewById(R.id.btn_set_weight)).getText().toString());
        // Before any change, the weight chart ends at the current 72 kg, while the chest chart has
        // no data until a girth is entered.
        assertEquals(72f, last(profile, 3).getY(), 0.01f);
        assertNull(chart(profile, 5).getData());

        // A new weight and a chest girth are stored and drawn.
        FragmentManager fm = home.getSupportFragmentManager();
        enterValue(profile, fm, R.id.btn_set_weight, "70.5");
        // The weight is typed as "70.5" and awaited as 70.5f; 70.5 is exact in binary floating
        // point, so the == comparison holds.
        await(() -> last(profile, 3).getY() == 70.5f);
        assertEquals("70.5 кг", ((TextView) bound(profile, 1).findViewById(R.id.btn_set_weight)).getText().toString());
        enterValue(profile, fm, R.id.btn_set_chest, "96");
        await(() -> chart(profile, 5).getData() != null);
        assertEquals(96f, last(profile, 5).getY(), 0.01f);

        // An empty value is refused: the dialog stays open and nothing is stored.
        enterValue(profile, fm, R.id.btn_set_waist, "");
        await(() -> true);
        assertNotNull(find(fm, DialogTestingValue.class));
        // Position 6, the waist chart, must still have no data after the refused entry.
        assertNull(chart(profile, 6).getData());
        // The refused dialog is closed with cancel before the next step.
        find(fm, DialogTestingValue.class).getDialog().findViewById(R.id.btn_cancel).performClick();

        // Measurement info opens for the type.
        row(profile, 1).findViewById(R.id.btn_chest_info).performClick();
        // The info button starts an activity rather than showing it in place, so the test builds
        // MeasurementInfoActivity from the started intent to read its title.
        Intent info = shadowOf(home).getNextStartedActivity();
        MeasurementInfoActivity activity = Robolectric.buildActivity(MeasurementInfoActivity.class, info).setup().get();
        assertEquals("Как измерить грудь", activity.getTitle().toString());
    }

    @Test
    public void progressPhotoIsUploadedShownAndDeleted() throws Exception {
        HomeActivity home = mServer.runProgram(EMAIL, "secret123");
        RecyclerView profile = openProfile(home);
        FragmentManager fm = home.getSupportFragmentManager();

        // Add photo, from the gallery; the picked image comes back as the gallery's result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Child 0 of the photo strip is the add tile, so one uploaded photo makes the strip hold 2
        // children.
        photos(profile).getChildAt(0).performClick();
        await(() -> find(fm, AddPhotoDialog.class) != null);
        find(fm, AddPhotoDialog.class).getDialog().findViewById(R.id.btn_photo_gallery).performClick();
        // The gallery intent is captured so the picked Uri can be delivered as its result.
        Intent gallery = shadowOf(home).getNextStartedActivity();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The shadow content resolver serves these bytes for the picked Uri, so the uploaded
        // file's content is the text "progress photo", which the GET below reads back.
        shadowOf(home.getContentResolver()).registerInputStream(picked,
                new ByteArrayInputStream("progress photo".getBytes(StandardCharsets.UTF_8)));
        shadowOf(home).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        await(() -> photos(profile).getChildCount() == 2);

        // It opens in the picture screen, where delete removes it from the server and the list.
        photos(profile).getChildAt(1).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        String image = open.<User.Picture>getParcelableExtra("picture").getImage();
        // The picture's image is a full URL under the server; cutting off mServer.url() leaves the
        // path that call and status expect.
        String imagePath = image.substring(mServer.url().length());
        assertEquals("progress photo", mServer.call("GET", imagePath, null, null));
        PictureActivity picture = Robolectric.buildActivity(PictureActivity.class, open).setup().get();
        shadowOf(picture).clickMenuItem(R.id.menu_delete);
        await(picture::isFinishing);
        // The 404 is checked right after the delete, before the picture screen's result reaches
        // the home screen.
        assertEquals(404, mServer.status("GET", imagePath, null, null));
        // Handing the picture screen's result code back to home is what brings the strip back to
        // one child, the add tile.
        shadowOf(home).receiveResult(open, shadowOf(picture).getResultCode(), null);
        await(() -> photos(profile).getChildCount() == 1);
    }

    @Test
    public void pictureScreenIsTitledWithTheDateOfThePictureShown() throws Exception {
        // Two pictures with ids 1 and 2 and only a creation time set; the first is passed as the
        // shown picture and both as the pager list.
        ArrayList<User.Picture> pictures = new ArrayList<>();
        for (String createdAt : new String[] {"2026-03-01T08:30:00", "2026-04-01T09:45:00"}) {
            User.Picture picture = new User.Picture();
            picture.setId(pictures.size() + 1);
            picture.setCreatedAt(createdAt);
            pictures.add(picture);
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PictureActivity.class)
                .putExtra("picture", pictures.get(0)).putParcelableArrayListExtra("pictures", pictures);
        PictureActivity activity = Robolectric.buildActivity(PictureActivity.class, open).setup().get();
        await(() -> true);
        // The title is the shown picture's creation time as date digits, an underscore and time
        // digits; paging to item 1 switches it to the second picture's time.
        assertEquals("20260301_083000", activity.getTitle().toString());
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        await(() -> true);
        assertEquals("20260401_094500", activity.getTitle().toString());
    }

    @Test
    public void editProfileChangesNameAndPassword() throws Exception {
        HomeActivity home = mServer.runProgram(EMAIL, "secret123");
        RecyclerView profile = openProfile(home);
        row(profile, 0).findViewById(R.id.btn_change).performClick();
        Intent edit = shadowOf(home).getNextStartedActivity();
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class, edit).setup().get();
        TextView name = activity.findViewById(R.id.name);
        // Waits for the current name to be loaded before editing it.
        await(() -> "Анна".equals(name.getText().toString()));

        // A new name is stored on the server and shown here and on the profile.
        activity.findViewById(R.id.btn_edit_name).performClick();
        FragmentManager fm = activity.getSupportFragmentManager();
        await(() -> find(fm, EditNameDialog.class) != null);
        // The dialog's views are found through its window's decor view.
        View dialog = find(fm, EditNameDialog.class).getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.name)).setText("Аня");
        dialog.findViewById(R.id.btn_ok).performClick();
        await(() -> "Аня".equals(name.getText().toString()));
        // userAs logs in over HTTP, so this checks the name stored on the server and not only the
        // one on screen.
        assertTrue(userAs("secret123").contains("\"first_name\":\"Аня\""));
        // Returning the edit screen's result to home lets the profile header show the new name.
        shadowOf(home).receiveResult(edit, shadowOf(activity).getResultCode(), null);
        await(() -> "Аня".equals(((TextView) row(profile, 0)
                .findViewById(R.id.name)).getText().toString()));

        // A wrong old password shows the server's field error; the right one changes it.
        changePassword(activity, "wrong", "newsecret1");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Ваш старый пароль введён неправильно. Пожалуйста, введите его снова.",
                ShadowToast.getTextOfLatestToast());
        changePassword(activity, "secret123", "newsecret1");
        await(() -> "Новый пароль сохранён.".equals(ShadowToast.getTextOfLatestToast()));
        // Once changed, the old password is refused with 400, and the new one logs in and returns
        // the same user's email.
        assertEquals(400, mServer.status("POST", "api/auth/login/", null, login("secret123")));
        assertTrue(userAs("newsecret1").contains(EMAIL));
    }

    private static RecyclerView openProfile(HomeActivity home) throws Exception {
        home.findViewById(R.id.navigation_profile).performClick();
        RecyclerView profile = find(home.getSupportFragmentManager(), ProfileFragment.class).getView()
                .findViewById(R.id.recycler);
        await(() -> profile.getAdapter().getItemCount() > 0);
        return profile;
    }

    /** The row on screen, scrolled to. */
    private static View row(RecyclerView profile, int position) throws Exception {
        // Scrolling first lets the holder be laid out, so the awaited lookup can become non-null.
        profile.scrollToPosition(position);
        await(() -> profile.findViewHolderForAdapterPosition(position) != null);
        return profile.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row at the position as the list binds it, in a view of its own. */
    private static View bound(RecyclerView recycler, int position) {
        // This holder is not the list's own, so its view is not on screen; it suits reading bound
        // values, not clicking.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = recycler.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static LineChart chart(RecyclerView profile, int position) {
        return bound(profile, position).findViewById(R.id.chart);
    }

    private static Entry last(RecyclerView profile, int position) {
        // Takes the final entry of the chart's first data set; with no chart data this throws, so
        // callers check getData or await it first.
        List<Entry> entries = chart(profile, position).getData().getDataSets().get(0).getEntries();
        return entries.get(entries.size() - 1);
    }

    private static ViewGroup photos(RecyclerView profile) throws Exception {
        return row(profile, 2).findViewById(R.id.content);
    }

    private static void enterValue(RecyclerView profile, FragmentManager fm, int row, String value) throws Exception {
        ((View) row(profile, 1).findViewById(row).getParent()).performClick();
        await(() -> find(fm, DialogTestingValue.class) != null);
        View dialog = find(fm, DialogTestingValue.class).getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.value)).setText(value);
        dialog.findViewById(R.id.btn_ok).performClick();
    }

    private static void changePassword(EditProfileActivity activity, String old, String password) throws Exception {
        // Clearing toasts first means the latest toast seen afterwards can only come from this
        // attempt.
        ShadowToast.reset();
        activity.findViewById(R.id.btn_edit_password).performClick();
        FragmentManager fm = activity.getSupportFragmentManager();
        await(() -> find(fm, EditPasswordDialog.class) != null);
        View dialog = find(fm, EditPasswordDialog.class).getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.password_old)).setText(old);
        ((EditText) dialog.findViewById(R.id.password_new)).setText(password);
        ((EditText) dialog.findViewById(R.id.password_new_confirm)).setText(password);
        dialog.findViewById(R.id.btn_ok).performClick();
    }

    private static String login(String password) {
        return "{\"email\":\"" + EMAIL + "\",\"password\":\"" + password + "\"}";
    }

    /** The server's user, logged in over HTTP with the password. */
    private String userAs(String password) throws Exception {
        // The "key" field of the login response is passed as the key argument of the user request.
        String key = JsonParser.parseString(mServer.call("POST", "api/auth/login/", null, login(password)))
                .getAsJsonObject().get("key").getAsString();
        return mServer.call("GET", "api/auth/user/", key, null);
    }
}
