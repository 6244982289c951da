/*
 * Drives the deletion of one progress picture for a view that implements PictureListener.
 * deleteProgressPicture shows loading and runs the delete interactor with the picture wrapped in
 * its Params. On completion or error it hides loading, then either reports the deleted picture
 * back to the view or shows a message built by ErrorMessageFactory. stopPresenting disposes the
 * interactor before handing off to the base class teardown.
 */
package com.syviza.presentation.home.profile.picture;

import com.syviza.data.entity.User;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.user.DeleteProgressPictureInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.presenter.Presenter;
import com.syviza.presentation.presenter.PresenterView;

public class PicturePresenter extends Presenter<PicturePresenter.PictureListener> {
    private final DeleteProgressPictureInteractor mDeleteProgressPictureInteractor;
    private final ErrorMessageFactory mErrorMessageFactory;

    public PicturePresenter(DeleteProgressPictureInteractor deleteProgressPictureInteractor, ErrorMessageFactory errorMessageFactory) {
        mDeleteProgressPictureInteractor = deleteProgressPictureInteractor;
        mErrorMessageFactory = errorMessageFactory;
    }

    @Override
    public void stopPresenting() {
        mDeleteProgressPictureInteractor.dispose();
        super.stopPresenting();
    }

    public void deleteProgressPicture(final User.Picture picture) {
        mPresenterView.showLoading();
        mDeleteProgressPictureInteractor.execute(new DefaultObserver<User.Picture>() {
            @Override
            public void onComplete() {
                mPresenterView.hideLoading();
                // The view receives the picture the caller passed in, not a value from the
                // observer, because only onComplete and onError are handled here.
                mPresenterView.onPhotoDeleted(picture);
            }

            @Override
            public void onError(Throwable e) {
                mPresenterView.hideLoading();
                mPresenterView.showError(mErrorMessageFactory.create(e));
            }
        }, new DeleteProgressPictureInteractor.Params(picture));
    }

    /**
     * This is the package-private contract the hosting view must implement. It adds the delete
     * callback to the base view methods.
     */
    interface PictureListener extends PresenterView {
        void onPhotoDeleted(User.Picture picture);
    }
}
