/*
 * An empty ViewModel for the settings screen, holding no state yet.
 */
package cn.quavatix.wgyapp.ui.setting;

import androidx.lifecycle.ViewModel;

public class SettingViewModel extends ViewModel {
}
