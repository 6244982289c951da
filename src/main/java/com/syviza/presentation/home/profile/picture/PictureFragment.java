/*
 * One page of the picture pager. It shows a single progress picture scaled to the screen and,
 * while it is the resumed page, sets the activity title to the picture's date. Its menu offers
 * delete and share. Delete is handed to the host activity through PictureListener. Share writes
 * the currently displayed bitmap as a PNG into a folder under the public Downloads directory,
 * turns it into a FileProvider URI and opens a chooser; on API 23 and above it first asks for
 * storage write permission and resumes in onRequestPermissionsResult.
 */
package com.syviza.presentation.home.profile.picture;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syviza.R;
import com.syviza.data.entity.User;
import com.syviza.utils.DateUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class PictureFragment extends Fragment {

    /**
     * Sharing reads this view's current drawable, so sharing before Picasso has set a bitmap does
     * nothing.
     */
    @BindView(R.id.image)
    ImageView mImageView;

    private User.Picture mPicture;
    /**
     * The host activity, cast in onAttach.
     */
    private PictureListener mPictureListener;
    /**
     * Matched in onRequestPermissionsResult to tell this fragment's own permission request from
     * others.
     */
    private final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;

    /**
     * The picture goes in arguments, not a constructor, so the framework can recreate the fragment
     * with the empty constructor and still get the same picture.
     */
    public static PictureFragment newInstance(User.Picture picture) {
        PictureFragment fragment = new PictureFragment();
        Bundle args = new Bundle();
        args.putParcelable("picture", picture);
        fragment.setArguments(args);
        return fragment;
    }

    public PictureFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to be called, which adds delete and share to the
        // activity's bar.
        setHasOptionsMenu(true);
        // Arguments exist only when the fragment was built through newInstance.
        mPicture = getArguments().getParcelable("picture");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement PictureListener; any other host fails here with a
        // ClassCastException.
        mPictureListener = (PictureListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_progress_picture_view, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // centerInside with resize fits the image inside the screen's pixel size while keeping its
        // aspect ratio, so large uploads are not drawn at full size.
        Picasso.get()
                .load(mPicture.getImage())
                .centerInside()
                .resize(displayMetrics.widthPixels, displayMetrics.heightPixels)
                .into(mImageView);
    }

    /**
     * The pager resumes only its current page, so the title is the date of the picture on screen
     * and not of a neighbour created beside it.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            // If createdAt cannot be parsed, the catch shows a fixed title instead of the raw
            // server string.
            Date date = DateUtils.SERVER_FORMAT.parse(mPicture.getCreatedAt());
            getActivity().setTitle(DateUtils.PICTURE_FORMAT.format(date));
        } catch (ParseException e) {
            getActivity().setTitle("Прогресс");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.picture, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_delete:
                // Only forwards the request; the page stays until the activity's adapter drops it
                // after the presenter reports success.
                mPictureListener.onDeletePictureClicked(mPicture);
                return true;
            case R.id.menu_share:
                // Share goes through the permission check because the image is first written to
                // public storage.
                checkWritePermissions();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void shareImage() {
        // Null when the view holds no bitmap or the write failed, and then no chooser opens.
        Uri uri = getLocalBitmapUri(mImageView);
        if (uri != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("image/*");
            // Gives the receiving app temporary read access to the FileProvider URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Поделиться"));
        }
    }

    private Uri getLocalBitmapUri(ImageView imageView) {
        Uri bmpUri = null;
        Drawable drawable = imageView.getDrawable();
        Bitmap bmp;

        // Only a bitmap drawable can be saved; no drawable, or any other kind, yields null.
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        } else {
            return null;
        }
        try {
            // A millisecond timestamp in the name gives each share its own file, so earlier shares
            // are not overwritten.
            File file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS), "slim/share_image_" + System.currentTimeMillis() + ".png");
            // Creates the sub-folder under Downloads if absent; if that fails, opening the stream
            // throws an IOException.
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // The authority is the package name plus ".provider" and has to match a FileProvider
            // declared for the app whose paths include this folder.
            bmpUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", file);
        } catch (IOException e) {
            // On an IOException the trace is printed and bmpUri stays null.
            e.printStackTrace();
        }
        return bmpUri;
    }

    private void checkWritePermissions() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Marshmallow+
            final List<String> permissionsList = new ArrayList<>();
            // addPermission adds the permission only when it is not yet granted, so an empty list
            // means sharing can proceed at once.
            addPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionsList.isEmpty()) {
                shareImage();
            } else {
                // Request for storage write runtime permission
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                        REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            }
        } else {
            shareImage();
        }
    }

    private void addPermission(List<String> permissionsList, String permission) {
        if (Build.VERSION.SDK_INT >= 23)
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
            }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // The result arrives here because requestPermissions was called on the fragment rather
        // than on the activity.
        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS: {
                // Only one permission is requested, so checking the first result is enough; a
                // denial or an empty result from a cancelled dialog shares nothing.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // All Permissions Granted
                    shareImage();
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Implemented by the hosting activity, which in PictureActivity passes the picture on to its
     * presenter.
     */
    public interface PictureListener {
        void onDeletePictureClicked(User.Picture picture);
    }

}
