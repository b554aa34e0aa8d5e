/*
 * Callbacks CardfaceExamPresenter uses to return list results, edit results and list failures to
 * the screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.examine_cardface;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.CardfaceExamModle;

public interface ICardfaceView {
    void onError();

    void onGetInfosSucce(CardfaceExamModle modle);

    void onEditSucce(BaseModle modle);
}
