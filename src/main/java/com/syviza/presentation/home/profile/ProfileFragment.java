/*
 * Shows the user's profile in a RecyclerView backed by ProfileAdapter and sends each user action
 * either to ProfilePresenter or to another screen. The presenter is attached in onViewCreated and
 * stopped in onDestroyView. It calls back onProfileLoaded, onMeasurementUpdated and
 * onPhotoUploaded, and a local ACTION_SYNC_FINISHED broadcast also triggers a reload. Progress
 * photos come from the camera or an image picker, each behind a runtime permission check, and
 * onActivityResult hands the resulting file to uploadProgressPicture. mState records which action
 * waits behind the write permission. mFile, the camera's target file, is kept in the saved-state
 * bundle under "file" so it survives recreation while the camera is open.
 */
package com.syviza.presentation.home.profile;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syviza.R;
import com.syviza.data.entity.Measurement;
import com.syviza.data.entity.User;
import com.syviza.presentation.BaseFragment;
import com.syviza.presentation.SimpleDialog;
import com.syviza.presentation.home.profile.adapter.MeasurementsViewHolder;
import com.syviza.presentation.home.profile.adapter.PhotoProgressViewHolder;
import com.syviza.presentation.home.profile.adapter.ProfileAdapter;
import com.syviza.presentation.home.profile.picture.PictureActivity;
import com.syviza.presentation.model.ProfileUi;
import com.syviza.presentation.question.QuestionActivity;
import com.syviza.presentation.settings.SettingsActivity;
import com.syviza.presentation.welcome.register.test.DialogTestingValue;
import com.syviza.utils.Strings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Implements the presenter callbacks plus the listener interfaces of the adapter's view holders,
 * the value-entry dialog and the add-photo dialog, so the fragment itself is passed wherever one
 * of those listeners is needed.
 */
public class ProfileFragment extends BaseFragment implements ProfilePresenter.ProfileListener,
        MeasurementsViewHolder.OnMeasurementsClickListener,
        PhotoProgressViewHolder.OnProgressPhotoListener,
        DialogTestingValue.OnValueAddedListener,
        AddPhotoDialog.AppPhotoListener {

    /**
     * Codes 100 and 101 are matched in onRequestPermissionsResult; codes 102 and 103 are matched
     * in onActivityResult.
     */
    private static final int REQUEST_CODE_ASK_CAMERA_PERMISSIONS = 100;
    private static final int REQUEST_CODE_ASK_WRITE_PERMISSIONS = 101;
    public static final int TAKE_PHOTO_REQUEST_CODE = 102;
    public static final int GALLERY_PHOTO_REQUEST_CODE = 103;
    @BindView(R.id.recycler) RecyclerView mRecyclerView;
    @Inject Strings mStrings;
    @Inject ProfilePresenter mProfilePresenter;
    private ProfileAdapter mAdapter;
    /**
     * Camera output file, created in openCamera before the capture activity starts and read back
     * for TAKE_PHOTO_REQUEST_CODE; it stays null if file creation failed.
     */
    private File mFile;
    /**
     * Tells doAfterWritePermission what to do once write permission is held; it is set right
     * before each checkWritePermissions call, so the result arriving later knows which action was
     * asked for.
     */
    private State mState;
    /**
     * Chart bitmap held between the share click and the permission result, then written to disk by
     * getLocalBitmapUri.
     */
    private Bitmap mSharableImage;
    private enum State {SHARE_IMAGE, GALLERY}

    @NonNull
    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restores the camera target so a photo result that arrives after the fragment was
        // recreated still finds its file.
        if (savedInstanceState != null) {
            mFile = (File) savedInstanceState.getSerializable("file");
        }

        // The two method references route profile-edit and chart-share clicks to this fragment,
        // and the two `this` arguments serve as the measurement and progress-photo listeners.
        mAdapter = new ProfileAdapter(getContext(),
                mStrings,
                this::onChangeProfileClicked,
                this,
                this,
                this::onShareChartClicked);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        // Attaches this fragment as the presenter's view so the presenter's callbacks have a
        // target.
        mProfilePresenter.startPresenting(this);

        // Paired with the unregister call in onDestroyView; each sync-finished broadcast received
        // in between reloads the profile.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mBroadcastReceiver,
                new IntentFilter("ACTION_SYNC_FINISHED"));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Written before super so the same key can be read back by onViewCreated,
        // onActivityCreated or onViewStateRestored.
        outState.putSerializable("file", mFile);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.containsKey("file")) {
            mFile = (File) savedInstanceState.getSerializable("file");
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("file")) {
            mFile = (File) savedInstanceState.getSerializable("file");
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @OnClick(R.id.btn_settings)
    public void onSettingsClicked() {
        SettingsActivity.start(getContext());
    }

    @OnClick(R.id.btn_question)
    public void onQuestionClicked() {
        QuestionActivity.start(getContext());
    }

    public void onChangeProfileClicked(User user) {
        // The user argument is not used; the activity is started from the fragment so its result
        // comes back to this fragment's onActivityResult.
        EditProfileActivity.start(this);
    }

    public void onShareChartClicked(Bitmap bitmap) {
        mSharableImage = bitmap;
        // A null bitmap shares nothing; otherwise sharing waits for the write permission, with
        // SHARE_IMAGE marking what to do afterwards.
        if (mSharableImage != null) {
            mState = State.SHARE_IMAGE;
            checkWritePermissions();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the fragment becomes visible; the null check skips the reload when the
        // presenter has not been set yet.
        if (isVisibleToUser && mProfilePresenter != null)
            mProfilePresenter.loadData();
    }

    /**
     * Reloads the profile on each sync-finished broadcast, ignoring the intent's contents.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mProfilePresenter.loadData();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter and unregisters the receiver so neither reports into a view that no
        // longer exists.
        mProfilePresenter.stopPresenting();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onProfileLoaded(ProfileUi model) {
        mAdapter.setData(model);
    }

    @Override
    public void onMeasurementUpdated(Measurement measurement) {
        // After a value is saved, the whole profile is reloaded instead of patching the one
        // updated measurement.
        mProfilePresenter.loadData();
    }

    @Override
    public void onPhotoUploaded() {
        mAdapter.updatePhotoProgressItem();
    }

    @Override
    public void onSetValueClicked(Measurement measurement, Measurement.TYPE type, int placeholderRes) {
        // Clicks for the FAT type open no entry dialog.
        if (type == Measurement.TYPE.FAT)
            return;
        // The fragment is passed as listener, so the entered value returns through onValueAdded.
        DialogTestingValue.newInstance(measurement, type, this).show(getFragmentManager());
    }

    @Override
    public void onInfoClicked(Measurement.TYPE type) {
        // FAT gets a simple dialog built from two string resources; every other type opens
        // MeasurementInfoActivity.
        switch (type) {
            case FAT:
                SimpleDialog.newInstance(R.string.dialog_fat_info_title, R.string.dialog_fat_info_message).show(getFragmentManager());
                break;
            default:
                MeasurementInfoActivity.start(getContext(), type);
                break;
        }
    }

    @Override
    public void onPhotoClicked(User.Picture picture, List<User.Picture> pictures) {
        PictureActivity.start(this, picture, pictures);
    }

    @Override
    public void onAddPhotoClicked() {
        AddPhotoDialog.newInstance(this).show(getFragmentManager());
    }

    @Override
    public void onValueAdded(Measurement measurement, Measurement.TYPE type, double value) {
        mProfilePresenter.setMeasurementValue(measurement, type, value);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results other than RESULT_OK, such as a cancelled camera or picker, are only passed on
        // to super.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 110 (pictures deleted) and 1 (name changed) reload the whole profile: the edit
                // screen loaded a user object of its own, so the one shown here is out of date.
                case 110:
                    mProfilePresenter.loadData();
                    break;
                case 1:
                    mProfilePresenter.loadData();
                    break;
                case TAKE_PHOTO_REQUEST_CODE:
                    // The camera wrote into mFile through EXTRA_OUTPUT, so the result intent
                    // itself is not read.
                    if (mFile != null)
                        mProfilePresenter.uploadProgressPicture(mFile);
                    break;
                case GALLERY_PHOTO_REQUEST_CODE:
                    Uri uri = intent.getData();
                    if (uri != null) {
                        // The picked image is first copied into an app file; only if that copy
                        // fails does the code fall back to a file path resolved from the URI, and
                        // a null or empty path uploads nothing.
                        File file = saveImage(uri);
                        if (file != null)
                            mProfilePresenter.uploadProgressPicture(file);
                        else {
                            String path = getPath(uri);
                            if (path != null && !TextUtils.isEmpty(path))
                                mProfilePresenter.uploadProgressPicture(new File(path));
                        }
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Copies the content behind imageUri into a new file from createImageFile in 8 KB chunks and
     * returns it; it returns null when the stream cannot be opened or when file creation, a read
     * or a write throws. An opened input stream is closed in every case.
     */
    private File saveImage(Uri imageUri) {
        File imageFile = null;
        InputStream in = openInputStream(imageUri);
        if (in != null) {
            try {
                imageFile = createImageFile();
                byte[] b = new byte[8192];
                try (OutputStream out = new FileOutputStream(imageFile)) {
                    // The loop ends once read returns -1 at end of stream.
                    for (int read; (read = in.read(b)) > 0; ) {
                        out.write(b, 0, read);
                    }
                    out.flush();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                imageFile = null;
            } finally {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }

        return imageFile;
    }

    /**
     * A file URI is opened directly by its path and any other scheme goes through the
     * ContentResolver; a missing file gives null instead of an exception.
     */
    private InputStream openInputStream(Uri uri) {
        InputStream inputStream;
        try {
            if (uri.getScheme().equals("file"))
                inputStream = new FileInputStream(uri.getPath());
            else
                inputStream = requireContext().getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException ex) {
            inputStream = null;
        }
        return inputStream;
    }

    /**
     * Resolves a filesystem path for the fallback upload. For a content URI it uses the last path
     * segment when isGooglePhotosUri matches, and the MediaStore DATA column otherwise. For a file
     * URI it uses the URI path, and any other scheme gives null.
     */
    private String getPath(Uri uri) {
        String path;
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            if (isGooglePhotosUri(uri))
                path = uri.getLastPathSegment();
            else
                path = getDataColumn(requireContext(), uri);
        } else if ("file".equalsIgnoreCase(uri.getScheme()))
            path = uri.getPath();
        else path = null;

        return path;
    }

    private Boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    /**
     * Reads the single DATA column of the first row, giving null for a null or empty cursor; the
     * cursor is closed in finally even when getColumnIndexOrThrow throws.
     */
    private String getDataColumn(Context context, Uri uri) {
        Cursor cursor = null;
        String column = MediaStore.Images.Media.DATA;
        String[] projection = {column};

        String path;
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                path = cursor.getString(columnIndex);
            } else path = null;
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return path;
    }

    @Override
    public void onTakeNewPhotoClicked() {
        // The camera path does not use mState, because it has its own request code that leads
        // straight to openCamera.
        checkCameraPermissions();
    }

    @Override
    public void onTakePhotoFromGalleryClicked() {
        mState = State.GALLERY;
        checkWritePermissions();
    }

    /**
     * Creates the target file first and stores it in mFile, then gives the camera a FileProvider
     * URI under the authority "<package>.provider" so the capture app can write into it; if the
     * file cannot be created, no camera starts.
     */
    private void openCamera() {
        try {
            mFile = createImageFile();
            Uri photoURI = FileProvider.getUriForFile(requireContext(), requireContext().getApplicationContext().getPackageName() + ".provider", mFile);
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, TAKE_PHOTO_REQUEST_CODE);
        } catch (IOException ex) {
            // Error occurred while creating the File
        }
    }

    public void checkCameraPermissions() {
        // On API 23 and above it asks only for whichever of CAMERA and WRITE_EXTERNAL_STORAGE are
        // not yet granted; with none missing, or below API 23 where permissions come at install,
        // the camera opens at once.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<>();
            addPermission(permissions, Manifest.permission.CAMERA);
            addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissions.isEmpty())
                openCamera();
            else
                requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_ASK_CAMERA_PERMISSIONS);
        } else {
            openCamera();
        }
    }

    private void checkWritePermissions() {
        // Same pattern as checkCameraPermissions with WRITE_EXTERNAL_STORAGE alone; the follow-up
        // action runs at once or after the grant arrives under REQUEST_CODE_ASK_WRITE_PERMISSIONS.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<>();
            addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissions.isEmpty()) {
                doAfterWritePermission();
            } else {
                requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_ASK_WRITE_PERMISSIONS);
            }
        } else {
            doAfterWritePermission();
        }
    }

    private void doAfterWritePermission() {
        // SHARE_IMAGE writes and shares the chart bitmap; GALLERY opens a chooser for an image
        // pick whose result returns under GALLERY_PHOTO_REQUEST_CODE.
        switch (mState) {
            case SHARE_IMAGE:
                shareImage();
                break;
            case GALLERY:
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                photoPickerIntent.setType("image/*");
                startActivityForResult(Intent.createChooser(photoPickerIntent,
                        "Выбрать фото прогресса"), GALLERY_PHOTO_REQUEST_CODE);
                break;
        }
    }

    /**
     * Adds the permission only when it is not granted, so an empty list after all calls means
     * nothing has to be requested.
     */
    private void addPermission(List<String> permissionsList, String permission) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_CAMERA_PERMISSIONS:
                // An empty grantResults array does nothing; the waiting action runs only when
                // every requested permission was granted, so a single denial cancels it.
                if (grantResults.length > 0) {
                    if (checkPermission(grantResults)) {
                        openCamera();
                    }
                }
                break;
            case REQUEST_CODE_ASK_WRITE_PERMISSIONS:
                if (grantResults.length > 0) {
                    if (checkPermission(grantResults)) {
                        doAfterWritePermission();
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Returns true only when every entry equals PERMISSION_GRANTED; for example, {GRANTED, DENIED}
     * stops at the second entry and gives false, while an empty array gives true.
     */
    private boolean checkPermission(@NonNull int[] grantResults) {
        boolean denied = false;
        for (Integer result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                break;
            }
        }

        if (!denied)
            return true;
        else
            return false;
    }

    private void shareImage() {
        Uri bmpUri = getLocalBitmapUri(mSharableImage);
        // Nothing is shared when the bitmap could not be written; FLAG_GRANT_READ_URI_PERMISSION
        // lets the receiving app read the FileProvider URI.
        if (bmpUri != null) {
            // Construct a ShareIntent with link to image
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            shareIntent.setType("image/*");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Поделиться"));
        }
    }

    /**
     * Writes the bitmap as PNG into a millisecond-stamped file in a subfolder of the public
     * Downloads directory, creating the folder if needed, and returns a FileProvider URI for it;
     * an IOException leaves the result null. The quality value 100 has no effect for PNG, which is
     * lossless.
     */
    private Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            File outFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "slim/share_image_" + System.currentTimeMillis() + ".png");
            outFile.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(outFile);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            bmpUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", outFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    /**
     * The name carries a timestamp to the second, and createTempFile adds a unique part, so two
     * photos taken in the same second still get distinct files in the app's external Pictures
     * folder.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }
}
