/*
 * Empty ViewModel for the password-reset screen, with no state or methods.
 */
package cn.quavatix.wgyapp.ui.findPassword;

import androidx.lifecycle.ViewModel;

public class FindPasswordViewModel extends ViewModel {
}
