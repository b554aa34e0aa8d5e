/*
 * Declares the operations on the goodsBarcode table: inserts that replace a row on key conflict,
 * deletes by entity, a full clear, a lookup of one row by barcode, and a list of every row, all
 * carried out by BarcodeDao_Impl.
 */
package cn.quavatix.wgyapp.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cn.quavatix.wgyapp.db.databaseEntity.GoodsBeanEntity;

import java.util.List;

/**
 * A lookup returns null when no row matches, and delete removes rows whose barcode equals the
 * barcode of each given entity.
 */
@Dao
public interface BarcodeDao {


    /**
     * 添加商品
     * @param goods 多件商品条形码
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE /*当插入数据有冲突时替换之前的数据*/)
    void insertGoods(GoodsBeanEntity... goods);

    /**
     * 删除商品
     * @param goods 多件商品条形码
     */
    @Delete
    void delete(GoodsBeanEntity... goods);

    /**
     * 删除所有商品
     */
    @Query("DELETE FROM goodsBarcode")
    void deleteAll();

    /**
     * 通过条形码找出商品
     * @return 商品
     */
    @Query("SELECT * FROM goodsBarcode WHERE barcode==:barcode")
    GoodsBeanEntity findGoodsByBarcode(String barcode);

    /**
     * 找出所有商品
     * @return 所有商品
     */
    @Query("SELECT * FROM goodsBarcode")
    List<GoodsBeanEntity> findAllGoods();


}
