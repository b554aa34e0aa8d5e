package cn.quavatix.wgyapp.ui.mainPage.work;

import androidx.lifecycle.ViewModel;

/**
 * Holder of the work page's state. The page builds its grids from fixed lists, so it keeps nothing
 * here yet.
 */
public class WorkViewModel extends ViewModel {
}
