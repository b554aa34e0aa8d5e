/*
 * Shared state for the image viewer: the suggestion being paged and the index to open on, filled
 * by the activity from its intent.
 */
package cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionImage;

import androidx.lifecycle.ViewModel;

import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStaffSuggestionListEntity;

public class StaffSuggestionImageViewModel extends ViewModel {

    RespondStaffSuggestionListEntity.DataBean.ListBean bean;

    int position;
}
