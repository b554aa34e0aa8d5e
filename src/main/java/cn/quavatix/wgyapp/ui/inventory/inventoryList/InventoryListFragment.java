/*
 * Shows the locally stored inventory post entity as a two-level list: one expanded shelf node per
 * layer, titled with its layer number and goods count, holding one goods node per stored barcode.
 * Tapping a goods row's insert view remembers that row, checks camera permission and starts a
 * scan. The scanned barcode is saved into the stored entity, resolved to a goods record from local
 * storage or the network, and inserted before the tapped row. Tapping delete, after confirmation,
 * removes the goods from storage and from the list. Both edits rewrite the shelf title and post
 * updateTitle on the activity-scoped view model.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryList;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.db.databaseEntity.GoodsBeanEntity;
import cn.quavatix.wgyapp.http.http_entity.public_bean.GoodsListBean;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestInventoryPostShelvesEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryGoodsEntity;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.ui.inventory.inventoryList.two.InventoryGoodsNode;
import cn.quavatix.wgyapp.ui.inventory.inventoryList.two.NodeTwoAdapter;
import cn.quavatix.wgyapp.ui.inventory.inventoryList.two.ShelvesNode;
import cn.quavatix.wgyapp.utils.BarcodeStorageUtils;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InventoryListFragment extends Fragment {

	private static final int REQUEST_BARCODE_SCAN = 2;
	private InventoryListViewModel viewModel;

	private NodeTwoAdapter adapter = new NodeTwoAdapter();
	/**
	 * <$1> is replaced by the layer number and <$2> by its goods count, so layer 2 with 3 goods
	 * gives 货架第2层,有3个商品. getNumbers later recovers the layer number from a title as its first run
	 * of digits.
	 */
	private final String rowText = "货架第<$1>层,有<$2>个商品";

	public InventoryListFragment() {
	}

	public static InventoryListFragment newInstance() {
		return new InventoryListFragment();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Scoped to the activity, so fragments of the same activity share these LiveData objects;
		// requireNonNull throws if the fragment is not attached.
		viewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(InventoryListViewModel.class);
	}

	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.inventory_list_fragment, container, false);
		RecyclerView recyclerView = v.findViewById(R.id.inventory_recycler);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

		List<BaseNode> inventoryListBeans = getEntity();  //获取一级列表数据
		adapter.setNewData(inventoryListBeans);

		//子布局点击监听
		adapter.addChildClickViewIds(R.id.ins_goods, R.id.del_goods);
		adapter.setOnItemChildClickListener((adapter, view, ins_position) -> {
			int id = view.getId();
			// The cast relies on ins_goods and del_goods existing only in goods rows; ins_position
			// is the flat adapter index.
			InventoryGoodsNode item = (InventoryGoodsNode) adapter.getItem(ins_position);
			int goodsId = item.getGoodsId();
			if (id == R.id.ins_goods) {
				// Kept in fields because the scan result arrives later in onActivityResult, which
				// needs them to place the new row.
				this.ins_goodsId = goodsId;
				this.ins_position = ins_position;
				startBarcodeScan();
			} else if (id == R.id.del_goods) {
				AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
				dialog.setTitle("确认删除吗？").setPositiveButton("确认", (dialog1, which) -> {
					//从本地内存中删除此商品
					RequestInventoryPostShelvesEntity postEntity = BarcodeStorageUtils.getPostEntity();
					// Storage is updated and saved before the list, so the stored entity no longer
					// holds this goods even if the list refresh below is skipped.
					postEntity.delGoods(goodsId);
					BarcodeStorageUtils.saveRequestInventoryPostShelvesEntity(postEntity);

					//从列表中删除此商品
					int parentNode = InventoryListFragment.this.adapter.findParentNode(ins_position);
					List<BaseNode> data1 = InventoryListFragment.this.adapter.getData();
					int size = data1.size();
					BaseNode delNode = data1.get(ins_position);
					data1.remove(ins_position);
					if (parentNode >= 0) {
						BaseNode parentNode1 = data1.get(parentNode);
						if (parentNode1 instanceof ShelvesNode) {
							ShelvesNode bean = (ShelvesNode) parentNode1;
							String title = bean.getTitle();
							String num = getNumbers(title);
							List<BaseNode> childNode = bean.getChildNode();
							if (childNode != null)
								childNode.remove(delNode);
							bean.setChildNode(childNode);
							int childSize = 0;
							if (childNode != null)
								childSize = childNode.size();
							// Keeps the old layer number and writes the new child count, e.g.
							// 货架第2层,有3个商品 becomes 货架第2层,有2个商品 after one delete.
							bean.setTitle(rowText.replace("<$1>", num)
									.replace("<$2>", String.valueOf(childSize)));
							data1.set(parentNode, bean);
						}
						InventoryListFragment.this.adapter.setDiffNewData(data1);  //刷新列表  删除
						InventoryListFragment.this.adapter.notifyItemRemoved(ins_position);  //刷新列表删除
						// Every row from the shelf to the end is redrawn, so the shelf title and
						// the rows after the removed one show current data.
						for (int i = parentNode; i < data1.size(); i++) {         //刷新列表一级标题
							InventoryListFragment.this.adapter.notifyItemChanged(i);
						}
						viewModel.updateTitle.postValue(true);
					}
				});
				dialog.setNegativeButton("取消", (dialog12, which) -> {

				});
				dialog.show();
			}
		});
		recyclerView.setAdapter(adapter);

		// The list is searched from the top for the first goods row whose goods id equals the
		// posted id, and that row is scrolled into view; with no match the list stays where it is.
		viewModel.gotoEmptyGoods.observe(getViewLifecycleOwner(), id -> {
			List<BaseNode> data = adapter.getData();
			for (int i = 0; i < data.size(); i++) {
				BaseNode s = data.get(i);
				if (s instanceof InventoryGoodsNode) {
					int goodsId = ((InventoryGoodsNode) s).getGoodsId();
					if (id == goodsId) {
						recyclerView.scrollToPosition(i);
						break;
					}
				}
			}
		});

		return v;
	}

	/**
	 * EasyPermissions calls this method again when request 107 is granted, so the scan starts
	 * without another tap.
	 */
	@AfterPermissionGranted(107)
	private void startBarcodeScan() {
		String[] perms = {Manifest.permission.CAMERA};  //动态请求权限
		if (!EasyPermissions.hasPermissions(Objects.requireNonNull(getContext()), perms)) {
			EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！", 107, perms);
		} else {
			Intent intent = new Intent(getContext(), EasyCaptureActivity.class);
			intent.putExtra("BarcodeFormat", "ONE");
			// The result comes back in onActivityResult under the key SCAN_RESULT, matched by
			// REQUEST_BARCODE_SCAN.
			startActivityForResult(intent, REQUEST_BARCODE_SCAN);
		}
	}

	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		//这一行必须加，否则不会回调
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			if (data == null) {
				return;
			}
			if (requestCode == REQUEST_BARCODE_SCAN) {
				String stringExtra = data.getStringExtra("SCAN_RESULT");
				// A negative stored position is clamped to 0.
				addGoodsEntityFromLocalAndNetwork(stringExtra, ins_goodsId, Math.max(ins_position, 0));
			}
		}
	}

	/**
	 * Written by the insert click and read after the scan; both are 0 until a row has been tapped.
	 */
	private int ins_goodsId;
	private int ins_position;

	private void addGoodsEntityFromLocalAndNetwork(String barcode, int goodsId, int position) {
		if (barcode == null || barcode.equals("")) {
			return;
		}
		RequestInventoryPostShelvesEntity postEntity = BarcodeStorageUtils.getPostEntity();  //添加到本地内存
		GoodsListBean goodsListBean = new GoodsListBean(barcode, null);
		if (postEntity == null)
			postEntity = new RequestInventoryPostShelvesEntity();
		// The returned bean carries the id given to the new row, while goodsId is the tapped row's
		// id, used to find where to insert it. The entity is saved on the next line even when bean
		// is null.
		GoodsListBean bean = postEntity.addGoods(goodsId, goodsListBean);
		BarcodeStorageUtils.saveRequestInventoryPostShelvesEntity(postEntity);
		if (bean == null) {  //此层已有此商品
			ToastUtils.show(getContext(), "本层已有此商品，未添加！");
			return;
		}
		// A barcode already in local storage is shown without any network call.
		GoodsBeanEntity goods = BarcodeStorageUtils.findGoodsByBarcode(barcode); //先从本地找
		if (goods != null) {
			insertGoodsNode(new InventoryGoodsNode(goods), bean.getGoodsId(), goodsId, position);
		} else {
			// With no local record and no connection, nothing is inserted and a toast is shown,
			// though the barcode is already in the stored entity.
			if (BarcodeStorageUtils.isNetworkConnected(getContext())) {  //从网络获取
				HttpUtils.getInventoryRequest().getInventoryGoods(barcode).enqueue(new Callback<RespondInventoryGoodsEntity>() {
					@Override
					public void onResponse(Call<RespondInventoryGoodsEntity> call, Response<RespondInventoryGoodsEntity> response) {

						RespondInventoryGoodsEntity body = response.body();
						// A non-null body with ec 200 adds a goods row. The goods is then cached,
						// so later scans of this barcode take the local branch. Otherwise a
						// barcode-only row is added, as getEntity does for unknown barcodes.
						if (body != null && body.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
							GoodsBeanEntity goodsBeanEntity = body.getData();
							InventoryGoodsNode inventoryGoodsNode1 = new InventoryGoodsNode(goodsBeanEntity);
							insertGoodsNode(inventoryGoodsNode1, bean.getGoodsId(), goodsId, position);

							//保存此商品到本地
							BarcodeStorageUtils.saveGoods(goodsBeanEntity);
						} else {
							insertGoodsNode(new InventoryGoodsNode(barcode), bean.getGoodsId(), goodsId, position);
						}
					}

					@Override
					public void onFailure(Call<RespondInventoryGoodsEntity> call, Throwable t) {
						// On a failed request a barcode-only row is still inserted, so every
						// accepted scan appears in the list.
						insertGoodsNode(new InventoryGoodsNode(barcode), bean.getGoodsId(), goodsId, position);

					}
				});

			} else {
				ToastUtils.show(getContext(), "本层已有此商品，未添加！");
			}
		}
	}

	private void insertGoodsNode(InventoryGoodsNode node, int nodeGoodsId, int goodsId, int position) {
		node.setGoodsId(nodeGoodsId);         //放入移动的商品id
		// Found before addData; the shelf precedes position, so inserting at position leaves its
		// index unchanged.
		int parentNode = adapter.findParentNode(position);
		// In the flat list the new row takes the tapped row's index, pushing the tapped row down
		// by one.
		adapter.addData(position, node);
		List<BaseNode> data = adapter.getData();
		BaseNode parentNode1 = data.get(parentNode);
		if (parentNode1 instanceof ShelvesNode) {
			ShelvesNode bean1 = (ShelvesNode) parentNode1;
			List<BaseNode> childNode = bean1.getChildNode();
			if (childNode != null) {
				int childSize = 0;
				// The node is also added to the shelf's child list just before the child whose
				// goods id equals goodsId; childSize is read after that insertion, so a shelf of 3
				// shows 4.
				for (int i = 0; i < childNode.size(); i++) {
					// Assumes every child of a shelf is a goods node.
					InventoryGoodsNode inventoryGoodsNode = (InventoryGoodsNode) childNode.get(i);
					if (inventoryGoodsNode.getGoodsId() == goodsId) {
						childNode.add(i, node);   //插入到原商品的位置
						childSize = childNode.size();
						break;
					}
				}
				bean1.setTitle(rowText.replace("<$1>", getNumbers(bean1.getTitle()))
						.replace("<$2>", String.valueOf(childSize)));
				data.set(parentNode, bean1);
				adapter.setDiffNewData(data);
				for (int i = parentNode; i < data.size(); i++) {
					adapter.notifyItemChanged(i);
				}
			}
		}
		viewModel.updateTitle.postValue(true);
	}

	private List<BaseNode> getEntity() {
		// Returns an empty list when nothing is stored; otherwise each inner goods list becomes
		// one shelf, numbered from 1 in stored order.
		List<BaseNode> list = new ArrayList<>();

		RequestInventoryPostShelvesEntity postEntity = BarcodeStorageUtils.getPostEntity();
		if (postEntity != null) {
			List<List<GoodsListBean>> goodsList = postEntity.getGoodsList();
			for (int i = 0; i < goodsList.size(); i++) {
				List<GoodsListBean> goodsListBeans = goodsList.get(i);
				List<BaseNode> childNode = new ArrayList<>();
				for (GoodsListBean bean : goodsListBeans) {
					String barcode = bean.barcode;
					GoodsBeanEntity goods = BarcodeStorageUtils.findGoodsByBarcode(barcode);  //从数据库中获取
					InventoryGoodsNode inventoryGoodsNode;
					if (goods != null) {
						// A barcode found in local storage shows the full goods record; any other
						// barcode gets a barcode-only row.
						inventoryGoodsNode = new InventoryGoodsNode(goods);
					} else {
						inventoryGoodsNode = new InventoryGoodsNode(bean.barcode);
					}
					inventoryGoodsNode.setGoodsId(bean.getGoodsId());         //放入移动的商品id
					childNode.add(inventoryGoodsNode);
				}
				ShelvesNode adapterBean = new ShelvesNode(childNode,
						rowText.replace("<$1>", String.valueOf(i + 1))
								.replace("<$2>", String.valueOf(goodsListBeans.size())));
				// Expanded so the goods rows are part of the flat data that positions and
				// findParentNode refer to.
				adapterBean.setExpanded(true);
				list.add(adapterBean);
			}
		}

		return list;
	}

	//提取字符串中的第一段数字
	private static String getNumbers(String content) {
		// The loop returns on its first match, so 货架第12层,有3个商品 gives "12"; a title with no digits
		// gives an empty string.
		Pattern pattern = Pattern.compile("\\d+");
		Matcher matcher = pattern.matcher(content);
		while (matcher.find()) {
			return matcher.group(0);
		}
		return "";
	}
}
