/*
 * Holds one request entity, created along with the ViewModel, which the push screen reads its
 * content from and posts.
 */
package cn.quavatix.wgyapp.ui.dailyShare.dailySharePush;

import androidx.lifecycle.ViewModel;

import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestDailySharePushEntity;

public class DailySharePushViewModel extends ViewModel {
    RequestDailySharePushEntity requestDailySharePushEntity = new RequestDailySharePushEntity();
}
