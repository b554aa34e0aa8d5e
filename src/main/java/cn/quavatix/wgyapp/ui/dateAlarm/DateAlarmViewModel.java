/*
 * Exposes date-alarm rows from the local database as paged LiveData, loaded 20 rows at a time with
 * a 20-row prefetch and no placeholders.
 */
package cn.quavatix.wgyapp.ui.dateAlarm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import cn.quavatix.wgyapp.db.MyDatabase;
import cn.quavatix.wgyapp.db.dao.DateAlarmDao;
import cn.quavatix.wgyapp.db.databaseEntity.DateAlarmEntity;

public class DateAlarmViewModel extends ViewModel {
    DateAlarmDao dateAlarmDao = MyDatabase.getMyDatabase().dataAlarmDao();
    PagedList.Config config = new PagedList.Config.Builder().setPageSize(20).setEnablePlaceholders(false).setPrefetchDistance(20).build();
    /**
     * Field initializers run in declaration order, so the dao and config already exist when this
     * list is built.
     */
    LiveData<PagedList<DateAlarmEntity>> alarmList = new LivePagedListBuilder<>(dateAlarmDao.dataAlarmLiveListData(), config).build();
}
