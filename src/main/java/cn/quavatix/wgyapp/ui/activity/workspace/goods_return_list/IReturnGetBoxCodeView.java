package cn.quavatix.wgyapp.ui.activity.workspace.goods_return_list;

import cn.quavatix.wgyapp.modle.ReturnGoodsGetBoxCodeModle;

/**
 * desc   :  退货列表项
 */
public interface IReturnGetBoxCodeView {
    /**
     * 得到箱码请求成功调用
     */
    void onGetBoxCodeSucce(ReturnGoodsGetBoxCodeModle returnGoodsGetBoxCodeModle);

    /**
     * 系统错误调用
     */
    void onError();
}
