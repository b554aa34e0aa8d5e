package cn.quavatix.wgyapp.http.http_entity.request_entity;

/**
 * 调拨记录修改 请求实体类。除接口声明外尚无调用者设值，故不声明字段。
 */
public class RequestSupplyLogsEntity {
}
