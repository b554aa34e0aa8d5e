/*
 * Callbacks the lecture presenter uses for a loaded page or a failure.
 */
package cn.quavatix.wgyapp.ui.classroom;

import cn.quavatix.wgyapp.modle.ClassroomListModle;

public interface IClassRoomView {
    void onGetInfosSucce(ClassroomListModle data);

    void onError();
}
