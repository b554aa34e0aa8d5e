package cn.quavatix.wgyapp.ui.activity.workspace.goods_return.preview;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.InsertBainPreModle;

/**
 * desc   :  退货商品预览 接口回调
 */
public interface IInsertBainPreView {
    /**
     * 获取预览信息成功回调
     * @param insertBainPreModle
     */
    void onGetInfosSucce(InsertBainPreModle insertBainPreModle);
    /**
     * 上传商品信息成功回调
     * @param baseModle
     */
    void onCommitSucce(BaseModle baseModle);

    /**
     * 系统错误
     */
    void onError();
}
