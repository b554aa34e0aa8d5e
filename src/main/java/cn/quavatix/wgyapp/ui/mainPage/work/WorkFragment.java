/*
 * Builds the work tab of the main page: six three-column icon grids, each filled from a fixed list
 * of ActivityEntry labels and icons and shown by one of five inner adapters. onCreateView inflates
 * the layout, then calls one init method per grid. Each init method looks up its RecyclerView,
 * configures it, builds its list and hands it to an adapter; the tools and tables grids both use
 * WorkActivityAdapter. On every bind, an adapter maps the entry's display name to a local index
 * and attaches a click listener that opens the matching screen, either with an Intent and
 * startActivity or through OtherUtils.openActivity. The display strings are therefore the only
 * link between a tile and its destination, and a name with no matching case gets a listener that
 * only shows a toast.
 */
package cn.quavatix.wgyapp.ui.mainPage.work;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.assets.index.AssetsActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.cardface_input.CardFaceIndexPage;
import cn.quavatix.wgyapp.ui.activity.workspace.clear_log.ClearLogIndexActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.clothing.ClothIndexActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.eat.EatActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.edit_goods.EditGoodsInfoActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.error_goods.ErrorGoodsActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.OrderElectroActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.exam.ExamIndexActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.feedback.FeedBackActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.fresh.all.FreshAllActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.get_goods.GetGoodsIndexActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.goods_idcard.GoodsIdcardActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.goods_return.ReturnGoodsActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.img_divert.ImgDivertActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.maintenance.equipment_maintenance.MaintenanceActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.milk.MilkIndexActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.patrol.PatrolIndexActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.pingyi.PingyiListActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.repair_order.RepairOrderActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.tables.TablesActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.tables.examine_cardface.ExamineCardfaceActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.tables.goods_width_maintain.GoodsWidthMaintainActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_edit_history.TablesEditHistoryActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.work_log.WorkLogActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.yanjiu.YanjiuHistoryActivity;
import cn.quavatix.wgyapp.ui.allot.AllotActivity;
import cn.quavatix.wgyapp.ui.barcode.BarcodeActivity;
import cn.quavatix.wgyapp.ui.barcodeScan.BarcodeScanActivity;
import cn.quavatix.wgyapp.ui.inventory.InventoryActivity;
import cn.quavatix.wgyapp.ui.mainPage.entity.ActivityEntry;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作
 */
public class WorkFragment extends Fragment {

    /**
     * Factory used by the host to create the tab; it passes no arguments Bundle, because every
     * grid is built from constants in onCreateView.
     */
    public static WorkFragment newInstance() {
        return new WorkFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add the same view twice.
        View root = inflater.inflate(R.layout.work_fragment, container, false);
        // Each init call is independent and only reads the root view, so their order does not
        // change the result. If the layout lacks one of the RecyclerView ids, findViewById returns
        // null and that init method throws on its first call.
        initWork(root);
        initTools(root);
        initTables(root);
        initDataQuery(root);
        initStudy(root);
        initOther(root);
        return root;
    }

    /**
     * Fills the daily-work grid with entries that CommentActivityAdapter dispatches by name. With
     * 11 entries and 3 columns, the grid lays out as rows of 3, 3, 3 and 2.
     */
    private void initWork(View root) {
        RecyclerView group = root.findViewById(R.id.works_part_daily);
        // Turns off the grid's own nested scrolling, so that an enclosing scrolling parent moves
        // all the grids together.
        group.setNestedScrollingEnabled(false);

        // The item count never changes after setAdapter, because no code adds to or removes from
        // the list later. This lets RecyclerView skip re-measuring itself when the adapter
        // changes.
        group.setHasFixedSize(true);
        // Stops the grid from taking focus when the view is laid out.
        group.setFocusable(false);
        // Three tiles per row; the number of rows is the entry count divided by 3, rounded up.
        group.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Each entry is a label, an icon resource and a colour. The label doubles as the routing
        // key in CommentActivityAdapter, so any change to a string here must be made to its case
        // there too.
        List<ActivityEntry> entries = new ArrayList<>();
        entries.add(new ActivityEntry("商品盘点", R.drawable.workbench_check, 0xFF288AED));
        entries.add(new ActivityEntry("保质期排查", R.drawable.expiration_date, 0xFF288AED));
        entries.add(new ActivityEntry("设备维修单", R.drawable.serviceman, 0xFF288AED));
        entries.add(new ActivityEntry("巡场系统", R.drawable.workbench_patrol, 0xFF288AED));
        entries.add(new ActivityEntry("工作日志", R.drawable.work_log, 0xFF288AED));
        entries.add(new ActivityEntry("拨入单据", R.drawable.order_right, 0xFF288AED));
        entries.add(new ActivityEntry("错货处理", R.mipmap.iv_richang_cuohuo, 0xFF288AED));
        entries.add(new ActivityEntry("烟酒建档", R.drawable.iv_yanjiu, 0xFF288AED));
        entries.add(new ActivityEntry("均一价订货", R.drawable.iv_avg_price, 0xFF288AED));
        entries.add(new ActivityEntry("奶粉销售", R.drawable.iv_milk_icon, 0xFF288AED));
        entries.add(new ActivityEntry("生鲜订货", R.mipmap.iv_fresh, 0xFF288AED));

        // The adapter keeps this list as its data source; nothing else holds a reference to it
        // after this method returns.
        CommentActivityAdapter commentActivityAdapter = new CommentActivityAdapter(entries);
        group.setAdapter(commentActivityAdapter);
    }

    /**
     * Fills the tools grid: 4 entries in 3 columns give rows of 3 and 1. These names are resolved
     * by WorkActivityAdapter's shared name table.
     */
    private void initTools(View root) {
        RecyclerView group = root.findViewById(R.id.works_part_tools);
        group.setNestedScrollingEnabled(false);

        group.setHasFixedSize(true);
        group.setFocusable(false);
        group.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The order of these entries sets their grid positions only. Their typeIndex values come
        // from the adapter's name switch, so 退货录入 sits at position 1 but maps to index 4.
        List<ActivityEntry> entries = new ArrayList<>();
        entries.add(new ActivityEntry("图片转内", R.drawable.file_transmit, 0xFF288AED));
        entries.add(new ActivityEntry("退货录入", R.drawable.goods_rerurn, 0xFF288AED));
        entries.add(new ActivityEntry("民主评议", R.drawable.iv_vote, 0xFF288AED));
        //就餐系统
        entries.add(new ActivityEntry("就餐系统", R.drawable.feed_consumer, 0xFF288AED));
        // Uses the same adapter class as the tables grid; each instance receives its own list, and
        // one switch covers the names of both grids.
        WorkActivityAdapter workActivityAdapter = new WorkActivityAdapter(entries);
        group.setAdapter(workActivityAdapter);
    }

    /**
     * Fills the tables grid: 4 entries give rows of 3 and 1. Like the tools grid, it is routed by
     * WorkActivityAdapter's name switch, at indices 5 to 8.
     */
    private void initTables(View root) {
        RecyclerView group = root.findViewById(R.id.rv_table);
        group.setNestedScrollingEnabled(false);

        group.setHasFixedSize(true);
        group.setFocusable(false);
        group.setLayoutManager(new GridLayoutManager(getContext(), 3));
        List<ActivityEntry> entries = new ArrayList<>();
        entries.add(new ActivityEntry("商品棚格图", R.drawable.peng_ge_tu, 0xFF288AED));
        entries.add(new ActivityEntry("商品纵深维护", R.mipmap.iv_table_goods_wh, 0xFF288AED));
        entries.add(new ActivityEntry("排面调整审核", R.mipmap.iv_table_paimian_check, 0xFF288AED));
        entries.add(new ActivityEntry("棚格调整记录", R.mipmap.iv_table_check_history, 0xFF288AED));
        // Any table label renamed here without the matching case in WorkActivityAdapter falls
        // through to the toast listener instead of opening its screen.
        WorkActivityAdapter workActivityAdapter = new WorkActivityAdapter(entries);

        group.setAdapter(workActivityAdapter);
    }

    /**
     * Fills the data-query grid: 6 entries fill exactly 2 rows of 3. DataQueryActivityAdapter
     * routes them by label.
     */
    private void initDataQuery(View root) {
        RecyclerView group = root.findViewById(R.id.works_part_data_query);
        group.setNestedScrollingEnabled(false);

        group.setHasFixedSize(true);
        group.setFocusable(false);
        group.setLayoutManager(new GridLayoutManager(getContext(), 3));
        List<ActivityEntry> entries = new ArrayList<>();
        entries.add(new ActivityEntry("证件查询", R.drawable.certificate, 0xFF288AED));
        entries.add(new ActivityEntry("价签打印", R.drawable.workbench_print, 0xFF288AED));
        entries.add(new ActivityEntry("验收查询", R.drawable.allot, 0xFF288AED));
        entries.add(new ActivityEntry("商品查询", R.drawable.barcode_scan, 0xFF288AED));
        entries.add(new ActivityEntry("资产查询", R.drawable.iv_assets_select, 0xFF288AED));
        entries.add(new ActivityEntry("服装信息查询", R.mipmap.iv_clothing, 0xFF288AED));

        // The list order differs from the adapter's index numbering: 商品查询 is last-but-two here
        // (position 3), and its typeIndex of 3 is set by name, not by position.
        DataQueryActivityAdapter dataQueryActivityAdapter = new DataQueryActivityAdapter(entries);
        group.setAdapter(dataQueryActivityAdapter);
    }

    /**
     * Fills the study grid with a single entry, so the grid shows one row with one filled cell out
     * of three.
     */
    private void initStudy(View root) {
        RecyclerView group = root.findViewById(R.id.works_part_study);
        group.setNestedScrollingEnabled(false);

        group.setHasFixedSize(true);
        group.setFocusable(false);
        group.setLayoutManager(new GridLayoutManager(getContext(), 3));
        List<ActivityEntry> entries = new ArrayList<>();
        entries.add(new ActivityEntry("在线考试", R.drawable.workbench_exam, 0xFF288AED));

        // StudyActivityAdapter resolves 在线考试 to index 0, which opens ExamIndexActivity.
        StudyActivityAdapter studyActivityAdapter = new StudyActivityAdapter(entries);
        group.setAdapter(studyActivityAdapter);
    }

    /**
     * Fills the "other" grid with 2 entries in one row of 3. OtherActivityAdapter routes them by
     * label.
     */
    private void initOther(View root) {
        RecyclerView group = root.findViewById(R.id.works_part_other);
        group.setNestedScrollingEnabled(false);

        group.setHasFixedSize(true);
        group.setFocusable(false);
        group.setLayoutManager(new GridLayoutManager(getContext(), 3));
        List<ActivityEntry> entries = new ArrayList<>();
        entries.add(new ActivityEntry("开发反馈", R.drawable.feedback, 0xFF288AED));
        entries.add(new ActivityEntry("验收完善", R.drawable.wanshan, 0xFF288AED));

        // The two labels here map to indices 0 and 1 in OtherActivityAdapter.
        OtherActivityAdapter otherActivityAdapter = new OtherActivityAdapter(entries);
        group.setAdapter(otherActivityAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) scopes the WorkViewModel instance to this fragment, so the same
        // instance is returned across configuration changes while the fragment lives.
        WorkViewModel viewModel = new ViewModelProvider(this).get(WorkViewModel.class);
    }

    /**
     * Adapter for the daily-work grid. On each bind it sets the icon and label, then resolves the
     * label to an index and attaches a click listener for that index. Listeners are set inside
     * onBindViewHolder rather than once per holder, so a recycled holder always gets the listener
     * for the entry it now shows.
     */
    private class CommentActivityAdapter extends RecyclerView.Adapter<CommentActivityAdapter.ViewHolder> {

        /**
         * Reference to the list built in initWork; positions passed to onBindViewHolder index into
         * it directly.
         */
        List<ActivityEntry> entries;

        CommentActivityAdapter(List<ActivityEntry> entries) {

            this.entries = entries;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            // Every adapter in this class inflates the same item layout; the view type argument is
            // ignored, because all tiles look alike.
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_item_work, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // position is always within 0 to getItemCount()-1, because RecyclerView only binds
            // positions below the size reported from this list.
            ActivityEntry activityEntry = entries.get(position);
            holder.imageView.setImageResource(activityEntry.getImageId());
            // Tints the icon white whatever colours the drawable has, so every icon is drawn in
            // the same colour on the tile background.
            holder.imageView.setColorFilter(Color.WHITE);
            holder.textView.setText(activityEntry.getName());

            // -1 means "no known label"; it stays -1 for any name not listed below, and the second
            // switch then sends it to the default branch.
            int typeIndex = -1;
            // Switches on the displayed string with equals semantics. Matching is exact, so a
            // label that differs by one character or by spacing is treated as unknown. For
            // example, 生鲜订货 matches the last case and gives index 11.
            switch (activityEntry.getName()) {
                case "商品盘点":
                    typeIndex = 0;
                    break;
                case "保质期排查":
                    typeIndex = 1;
                    break;
                case "设备维修单":
                    typeIndex = 2;
                    break;
                case "巡场系统":
                    typeIndex = 3;
                    break;
                case "工作日志":
                    typeIndex = 4;
                    break;
                case "设备保养":
                    typeIndex = 5;
                    break;
                case "拨入单据":
                    typeIndex = 6;
                    break;
                case "错货处理":
                    typeIndex = 7;
                    break;
                case "烟酒建档":
                    typeIndex = 8;
                    break;
                case "奶粉销售":
                    typeIndex = 9;
                    break;
                case "均一价订货":
                    typeIndex = 10;
                    break;
                case "生鲜订货":
                    typeIndex = 11;
                    break;

                // No assignment is made, so typeIndex remains -1.
                default:

            }
            // Turns the index into a click listener. Each branch replaces any listener left on the
            // recycled itemView, so a tile never keeps the target of the entry it showed before.
            switch (typeIndex) {
                case 0:
                    // Index 0 (商品盘点) builds an explicit Intent from the fragment's context and
                    // launches it through the fragment's startActivity.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // getContext() is read when the click happens, not at bind time, so it
                            // reflects the fragment's host at that moment.
                            Intent intent = new Intent(getContext(), InventoryActivity.class);
                            startActivity(intent);
                        }
                    });
                    break;
                case 1:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Index 1 and most later indices go through OtherUtils.openActivity
                            // with the host activity and the target class, rather than building
                            // the Intent here.
                            OtherUtils.openActivity(getActivity(), ClearLogIndexActivity.class);
                        }
                    });
                    break;
                case 2:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OtherUtils.openActivity(getActivity(), RepairOrderActivity.class);
                        }
                    });
                    break;
                case 3:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OtherUtils.openActivity(getActivity(), PatrolIndexActivity.class);
                        }
                    });
                    break;
                case 4:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OtherUtils.openActivity(getActivity(), WorkLogActivity.class);
                        }
                    });
                    break;
                case 5:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Builds the Intent directly, in the same way as index 0.
                            Intent intent = new Intent(getContext(), MaintenanceActivity.class);
                            startActivity(intent);
                        }
                    });
                    break;
                case 6:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Index 6 corresponds to 拨入单据 and opens OrderElectroActivity.
                            OtherUtils.openActivity(getActivity(), OrderElectroActivity.class);
                        }
                    });
                    break;
                case 7:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OtherUtils.openActivity(getActivity(), ErrorGoodsActivity.class);
                        }
                    });
                    break;
                case 8:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OtherUtils.openActivity(getActivity(), YanjiuHistoryActivity.class);
                        }
                    });
                    break;
                case 9:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OtherUtils.openActivity(getActivity(), MilkIndexActivity.class);
                        }
                    });
                    break;
                case 10:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Index 10 comes from 均一价订货, which is added ninth (position 8) in
                            // initWork. This shows again that indices follow the name table and
                            // not the list order.
                            OtherUtils.openActivity(getActivity(), GetGoodsIndexActivity.class);
                        }
                    });
                    break;
                case 11:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Index 11 comes from 生鲜订货, the last entry in initWork.
                            OtherUtils.openActivity(getActivity(), FreshAllActivity.class);
                        }
                    });
                    break;

                // Reached whenever typeIndex is still -1. The tile then stays clickable but shows
                // a toast (功能正在开发) instead of navigating.
                default:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ToastUtils receives the fragment's context at click time.
                            ToastUtils.show(getContext(), "功能正在开发");
                        }
                    });

            }

        }

        /**
         * The grid shows exactly as many tiles as the list holds; an empty list would give an
         * empty grid with no listeners.
         */
        @Override
        public int getItemCount() {
            return entries.size();
        }

        /**
         * Caches the icon and label views once per inflated tile, so binding does not search the
         * view tree again for each position.
         */
        final class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView textView;

            ViewHolder(View itemView) {
                super(itemView);
                // Both ids come from activity_item_work, the layout inflated in
                // onCreateViewHolder.
                imageView = itemView.findViewById(R.id.activity_image);
                textView = itemView.findViewById(R.id.activity_name);
            }
        }
    }

    /**
     * Adapter shared by the tools and tables grids. Its name switch covers labels from both lists,
     * so the index space 0 to 8 spans both grids even though each instance shows only its own
     * list.
     */
    private class WorkActivityAdapter extends RecyclerView.Adapter<WorkActivityAdapter.ViewHolder> {

        /**
         * Each instance holds a different list: the tools list or the tables list.
         */
        List<ActivityEntry> entries;

        WorkActivityAdapter(List<ActivityEntry> entries) {

            this.entries = entries;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_item_work, parent, false));
        }

        /**
         * Binds the same icon, tint and label as the other adapters, then dispatches by name.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ActivityEntry activityEntry = entries.get(position);
            holder.imageView.setImageResource(activityEntry.getImageId());
            holder.imageView.setColorFilter(Color.WHITE);
            holder.textView.setText(activityEntry.getName());

            // -1 stays unchanged for any label that is not one of the cases below.
            int typeIndex = -1;
            // The index values are not in list order. 图片转内 is 0, 民主评议 is 1, 就餐系统 is 2 and 退货录入 is
            // 4, while initTools adds them in the order 0, 4, 1, 2.
            switch (activityEntry.getName()) {
                case "图片转内":
                    typeIndex = 0;
                    break;
                case "退货录入":
                    typeIndex = 4;
                    break;
                case "就餐系统":
                    typeIndex = 2;
                    break;
                case "排面录入":
                    typeIndex = 3;
                    break;
                case "民主评议":
                    typeIndex = 1;
                    break;

                // The table labels from initTables start at 5, so they never collide with the tool
                // indices 0 to 4.
                case "商品棚格图":
                    typeIndex = 5;
                    break;
                case "商品纵深维护":
                    typeIndex = 6;
                    break;
                case "排面调整审核":
                    typeIndex = 7;
                    break;
                case "棚格调整记录":
                    typeIndex = 8;
                    break;
                default:

            }
            // Each branch replaces the listener on the recycled itemView, so a tile rebound from
            // the tools list to a table label never keeps the old target.
            switch (typeIndex) {
                case 0:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OtherUtils.openActivity(getActivity(), ImgDivertActivity.class);
                        }
                    });
                    break;
                case 1:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OtherUtils.openActivity(getActivity(), PingyiListActivity.class);
                        }
                    });
                    break;
                case 2:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OtherUtils.openActivity(getActivity(), EatActivity.class);
                        }
                    });
                    break;
                case 3:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This branch and the later ones call the three-argument openActivity
                            // overload, passing null as the third argument.
                            OtherUtils.openActivity(getActivity(), CardFaceIndexPage.class, null);
                        }
                    });
                    break;
                case 4:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Index 4 is reached from 退货录入 and opens ReturnGoodsActivity.
                            OtherUtils.openActivity(getActivity(), ReturnGoodsActivity.class, null);
                        }
                    });
                    break;

                case 5:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Indices 5 to 8 open the four table screens, in the same order as
                            // initTables adds their labels.
                            OtherUtils.openActivity(getActivity(), TablesActivity.class, null);
                        }
                    });
                    break;
                case 6:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OtherUtils.openActivity(getActivity(), GoodsWidthMaintainActivity.class, null);
                        }
                    });
                    break;
                case 7:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OtherUtils.openActivity(getActivity(), ExamineCardfaceActivity.class, null);
                        }
                    });
                    break;
                case 8:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OtherUtils.openActivity(getActivity(), TablesEditHistoryActivity.class, null);
                        }
                    });
                    break;

                // Any label outside both the tools and tables sets lands here and only shows a
                // toast.
                default:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.show(getContext(), "功能正在开发");
                        }
                    });

            }

        }

        @Override
        public int getItemCount() {
            return entries.size();
        }

        /**
         * Looks up three views per tile; rl_bg is read from the same item layout as the icon and
         * label.
         */
        final class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView textView;
            RelativeLayout rl_bg;

            ViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.activity_image);
                textView = itemView.findViewById(R.id.activity_name);
                rl_bg = itemView.findViewById(R.id.rl_bg);
            }
        }
    }

    /**
     * Adapter for the data-query grid. It follows the same bind-then-dispatch pattern as the
     * others, with its own index space from 0 to 5.
     */
    private class DataQueryActivityAdapter extends RecyclerView.Adapter<DataQueryActivityAdapter.ViewHolder> {

        List<ActivityEntry> entries;

        DataQueryActivityAdapter(List<ActivityEntry> entries) {

            this.entries = entries;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_item_work, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ActivityEntry activityEntry = entries.get(position);
            holder.imageView.setImageResource(activityEntry.getImageId());
            holder.imageView.setColorFilter(Color.WHITE);
            holder.textView.setText(activityEntry.getName());

            // typeIndex starts at -1 so that an unlisted label reaches the toast branch.
            int typeIndex = -1;
            // The cases are not in index order: 商品查询 is tested first but gives 3, while 证件查询 gives
            // 0. Only the mapping matters, not the order of the cases.
            switch (activityEntry.getName()) {
                case "商品查询":
                    typeIndex = 3;
                    break;
                case "证件查询":
                    typeIndex = 0;
                    break;
                case "价签打印":
                    typeIndex = 1;
                    break;
                case "验收查询":
                    typeIndex = 2;
                    break;

                case "资产查询":
                    typeIndex = 4;
                    break;

                case "服装信息查询":
                    typeIndex = 5;
                    break;

                default:

            }
            // Half of these branches build an Intent with getContext() and call the fragment's
            // startActivity; the rest use OtherUtils.openActivity with the host activity.
            switch (typeIndex) {
                case 0:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OtherUtils.openActivity(getActivity(), GoodsIdcardActivity.class);
                        }
                    });
                    break;
                case 1:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Index 1 (价签打印) opens BarcodeActivity directly.
                            Intent intent = new Intent(getContext(), BarcodeActivity.class);
                            startActivity(intent);
                        }
                    });
                    break;
                case 2:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Index 2 (验收查询) opens AllotActivity.
                            Intent intent = new Intent(getContext(), AllotActivity.class);
                            startActivity(intent);
                        }
                    });
                    break;
                case 3:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Index 3 (商品查询) opens BarcodeScanActivity.
                            Intent intent = new Intent(getContext(), BarcodeScanActivity.class);
                            startActivity(intent);
                        }
                    });
                    break;

                case 4:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Index 4 (资产查询) opens AssetsActivity.
                            Intent intent = new Intent(getContext(), AssetsActivity.class);
                            startActivity(intent);
                        }
                    });
                    break;

                case 5:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Index 5 (服装信息查询) goes through the helper instead of an Intent.
                            OtherUtils.openActivity(getActivity(), ClothIndexActivity.class);
                        }
                    });
                    break;

                // Fallback for labels that are not in the switch above.
                default:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.show(getContext(), "功能正在开发");
                        }
                    });

            }

        }

        /**
         * Item count follows the list from initDataQuery, which has six entries.
         */
        @Override
        public int getItemCount() {
            return entries.size();
        }

        /**
         * Holds only the icon and label views.
         */
        final class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView textView;

            ViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.activity_image);
                textView = itemView.findViewById(R.id.activity_name);

            }
        }
    }

    /**
     * Adapter for the study grid. It maps 在线考试 to index 0 and otherwise behaves like the other
     * adapters.
     */
    private class StudyActivityAdapter extends RecyclerView.Adapter<StudyActivityAdapter.ViewHolder> {

        List<ActivityEntry> entries;

        StudyActivityAdapter(List<ActivityEntry> entries) {

            this.entries = entries;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_item_work, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ActivityEntry activityEntry = entries.get(position);
            holder.imageView.setImageResource(activityEntry.getImageId());
            holder.imageView.setColorFilter(Color.WHITE);
            holder.textView.setText(activityEntry.getName());

            // typeIndex stays -1 unless the label matches a case.
            int typeIndex = -1;
            switch (activityEntry.getName()) {
                case "在线考试":
                    typeIndex = 0;
                    break;
                case "示例":
                    typeIndex = 1;
                    break;

                default:

            }
            // Each branch sets a listener so that a recycled holder never keeps an earlier target.
            switch (typeIndex) {
                case 0:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the exam index screen through the helper with the host
                            // activity.
                            OtherUtils.openActivity(getActivity(), ExamIndexActivity.class);
                        }
                    });
                    break;
                case 1:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    break;

                // Unmatched labels show the toast instead of navigating.
                default:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.show(getContext(), "功能正在开发");
                        }
                    });

            }

        }

        /**
         * The study list built in initStudy has one entry, so the grid has one tile.
         */
        @Override
        public int getItemCount() {
            return entries.size();
        }

        /**
         * Caches the icon and label views per tile.
         */
        final class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView textView;

            ViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.activity_image);
                textView = itemView.findViewById(R.id.activity_name);

            }
        }
    }

    /**
     * Adapter for the "other" grid, with two known labels mapped to indices 0 and 1.
     */
    private class OtherActivityAdapter extends RecyclerView.Adapter<OtherActivityAdapter.ViewHolder> {

        List<ActivityEntry> entries;

        OtherActivityAdapter(List<ActivityEntry> entries) {

            this.entries = entries;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_item_work, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ActivityEntry activityEntry = entries.get(position);
            holder.imageView.setImageResource(activityEntry.getImageId());
            holder.imageView.setColorFilter(Color.WHITE);
            holder.textView.setText(activityEntry.getName());

            // -1 stays unchanged for any label outside the two cases below.
            int typeIndex = -1;
            switch (activityEntry.getName()) {
                case "开发反馈":
                    typeIndex = 0;
                    break;
                case "验收完善":
                    typeIndex = 1;
                    break;

                default:

            }
            // A listener is set on every bind path, including the default, so each tile responds
            // to a tap.
            switch (typeIndex) {
                case 0:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Index 0 (开发反馈) opens FeedBackActivity.
                            OtherUtils.openActivity(getActivity(), FeedBackActivity.class);
                        }
                    });
                    break;
                case 1:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Index 1 (验收完善) opens EditGoodsInfoActivity.
                            OtherUtils.openActivity(getActivity(), EditGoodsInfoActivity.class);
                        }
                    });
                    break;

                // Fallback toast for labels that have no case here.
                default:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.show(getContext(), "功能正在开发");
                        }
                    });

            }

        }

        @Override
        public int getItemCount() {
            // Returns 2 for the list built in initOther.
            return entries.size();
        }

        /**
         * Caches the icon and label views per tile.
         */
        final class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView textView;

            ViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.activity_image);
                textView = itemView.findViewById(R.id.activity_name);

            }
        }
    }
}
