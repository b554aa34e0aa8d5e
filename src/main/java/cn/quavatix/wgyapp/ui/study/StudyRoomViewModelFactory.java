/*
 * Passes the pId to StudyRoomViewModel, whose constructor needs it in addition to the Application.
 */
package cn.quavatix.wgyapp.ui.study;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class StudyRoomViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Application mApplication;
    private final int mParam;

    public StudyRoomViewModelFactory(Application application, int param) {
        mApplication = application;
        mParam = param;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not checked; every request gets a StudyRoomViewModel through an unchecked
        // cast.
        return (T) new StudyRoomViewModel(mApplication, mParam);
    }
}
