/*
 * Holds one observable integer, displayedID, which starts at 0.
 */
package cn.quavatix.wgyapp.ui.study;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class StudyViewModel extends ViewModel {
    MutableLiveData<Integer> displayedID;

    public StudyViewModel() {
        displayedID = new MutableLiveData<>(0);
    }
}
