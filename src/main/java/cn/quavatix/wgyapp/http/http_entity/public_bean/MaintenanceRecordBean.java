/*
 * Class with no fields, so instances hold no data.
 */
package cn.quavatix.wgyapp.http.http_entity.public_bean;

public class MaintenanceRecordBean {
}
