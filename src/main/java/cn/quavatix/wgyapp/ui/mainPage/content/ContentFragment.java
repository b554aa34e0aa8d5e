/*
 * Shows a browsable directory of departments and employees, with a keyword search, backed by a
 * key-value cache. getData starts two background requests, one per list, each sending the version
 * number stored in preferences; a response carrying a different version is written to the cache
 * and its version saved. Each request thread increments flag and posts message 99, and when the
 * handler sees flag reach 2 it calls loadData, which reads both lists back from the cache into the
 * shared ContentViewModel and shows the root level. Observers on the ViewModel's LiveData then
 * drive opening a department, going back to its parent, and searching, each refilling the
 * ViewModel's two bean lists that ContentAdapter renders, employees first.
 */
package cn.quavatix.wgyapp.ui.mainPage.content;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondDepartmentListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondEmployeesListEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.LogUtils;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import com.snappydb.DB;
import com.snappydb.DBFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;

public class ContentFragment extends Fragment {

    /**
     * Preference keys under which the last received department and employee list versions are
     * stored.
     */
    public static final String DEPARTMENTVERSION = "departmentVersion";
    public static final String EMPLOYEEVERSION = "employeeVersion";
    private ContentViewModel mViewModel;
    /**
     * Set only when a response brings a new version; replaced with fresh references at the start
     * of every getData round.
     */
    private AtomicReference<RespondDepartmentListEntity> departmentListEntityResponse;
    private AtomicReference<RespondEmployeesListEntity> employeesListEntityResponse;
    /**
     * Counts finished request threads in the current round: 0 at the start, 2 once both are done,
     * and reset to 0 by loadData. It is changed under the fragment's monitor because both request
     * threads increment it.
     */
    private int flag;
    private ContentAdapter contentAdapter;
    private SwipeRefreshLayout srl_view;
    /**
     * This Handler binds to the looper of the thread that constructs the fragment, so message 99
     * from the request threads is handled there. Each message stops the refresh spinner.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 99) {
                srl_view.setRefreshing(false);
                // A first message alone only stops the spinner; the reload waits until both lists
                // have been handled.
                if (flag == 2) {
                    loadData();
                }
            }
        }
    };
    /**
     * Versions read from preferences at the start of getData and compared with each response; 0
     * when nothing is stored yet.
     */
    private int departmentVersion;
    private int employeeVersion;

    public static ContentFragment newInstance() {
        return new ContentFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the host activity, so the instance outlives this fragment's recreation and is
        // shared with anything else that obtains it from the same activity.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(ContentViewModel.class);
        // The ViewModel starts at -1; this moves it to 0, the root, so the directory observer has
        // a real level to show. An id set earlier in the same activity is kept.
        if (mViewModel.getShowedDepartmentId().getValue() != null & mViewModel.getShowedDepartmentId().getValue() == -1) {
            mViewModel.getShowedDepartmentId().setValue(0);
        }
        // Every creation starts a fetch round; the swipe-to-refresh gesture starts later rounds.
        getData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_fragment, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.contents);
        srl_view = view.findViewById(R.id.srl_view);
        srl_view.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        srl_view.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds the ViewModel's own lists rather than copies, so every observer below
        // changes them in place with clear and addAll and then calls notifyDataSetChanged;
        // assigning new list objects would leave the adapter showing the old ones.
        contentAdapter = new ContentAdapter(mViewModel.departmentBeans, mViewModel.employeeBeans);
        recyclerView.setAdapter(contentAdapter);
        //注册搜索监听
        mViewModel.getKeyword().observe(getViewLifecycleOwner(), s -> {
            // A null keyword, the initial value, is ignored. Any other value turns off
            // pull-to-refresh; only a return to the root in the directory observer turns it back
            // on.
            if (s == null) {
                return;
            }
            srl_view.setEnabled(false);
            // An empty keyword clears both lists, leaving a blank list rather than restoring the
            // directory level.
            if (!s.equals("")) {
                boolean isLetterOrDigit = isLetterOrDigit(s);
                // Only keywords made entirely of ASCII letters and digits are upper-cased, e.g.
                // "zs1" becomes "ZS1"; a keyword with any other character, such as Chinese, is
                // matched as typed.
                if (isLetterOrDigit) {
                    s = s.toUpperCase();
                }
                // Status 1 marks search mode; the directory observer sets it back to 0.
                mViewModel.getSearchStatus().setValue(1);
                String finalS = s;
                List<RespondDepartmentListEntity.DataBean.ListBean> departments = new ArrayList<>();
                // The whole lists are searched, not just the level on screen; a missing body or
                // missing data simply searches nothing.
                if (mViewModel.departmentList != null && mViewModel.departmentList.getData() != null) {
                    departments = mViewModel.departmentList.getData().getList();
                }

                List<RespondEmployeesListEntity.DataBean.ListBean> employees = new ArrayList<>();
                if (mViewModel.employeesList != null && mViewModel.employeesList.getData() != null) {
                    employees = mViewModel.employeesList.getData().getList();
                }


                List<RespondEmployeesListEntity.DataBean.ListBean> employeebeans = new ArrayList<>();
                List<RespondDepartmentListEntity.DataBean.ListBean> departmentBeans = new ArrayList<>();

                for (RespondDepartmentListEntity.DataBean.ListBean data : departments) {
                    if (data.getDepartmentName().contains(finalS)) {
                        departmentBeans.add(data);
                    }
                }

                // Each employee is added at most once: the name N is tried first, then pinyin only
                // for letter/digit keywords, then field M only when the keyword has more than 3
                // characters, e.g. "1381" qualifies but "138" does not.
                for (RespondEmployeesListEntity.DataBean.ListBean listBean : employees) {
                    if (listBean.getN().contains(finalS)) {
                        employeebeans.add(listBean);
                    } else if (isLetterOrDigit && listBean.getPinyin() != null && listBean.getPinyin().contains(finalS)) {
                        employeebeans.add(listBean);
                    } else if (finalS.length() > 3 && listBean.getM().contains(finalS)) {
                        employeebeans.add(listBean);
                    }
                }

                mViewModel.employeeBeans.clear();
                mViewModel.employeeBeans.addAll(employeebeans);
                mViewModel.departmentBeans.clear();
                mViewModel.departmentBeans.addAll(departmentBeans);

            } else {
                // The empty keyword branch: both lists are emptied and the adapter is still
                // refreshed below.
                mViewModel.employeeBeans.clear();
                mViewModel.departmentBeans.clear();
            }
            contentAdapter.notifyDataSetChanged();
        });

        //返回的监听器
        mViewModel.getReturnToParent().observe(getViewLifecycleOwner(), aBoolean -> {
            // LiveData delivers its current value when observing starts, so this also runs once as
            // the view is created. At the root, id 0, there is no parent, so the request does
            // nothing.
            Integer departmentId = mViewModel.getShowedDepartmentId().getValue();
            if (departmentId != null && departmentId == 0) {
                return;
            }

            // Finds the shown department in the full list and moves to its supdepId, which fires
            // the directory observer; if the id is not found, the level stays unchanged.
            for (RespondDepartmentListEntity.DataBean.ListBean data : mViewModel.departmentList.getData().getList()) {
                if (departmentId != null && departmentId == data.getDepartmentId()) {
                    mViewModel.getShowedDepartmentId().setValue(data.getSupdepId());
                }
            }
        });
        //目录更新监听器
        mViewModel.getShowedDepartmentId().observe(getViewLifecycleOwner(), integer -> {
            // Any level change leaves search mode. Pull-to-refresh is allowed only at the root, id
            // 0.
            mViewModel.getSearchStatus().setValue(0);
            if (integer == 0) {
                srl_view.setEnabled(true);
            } else {
                srl_view.setEnabled(false);
            }

            List<RespondDepartmentListEntity.DataBean.ListBean> departmentBeans = new ArrayList<>();
            List<RespondEmployeesListEntity.DataBean.ListBean> employeeBeans = new ArrayList<>();
            if (mViewModel.departmentList != null && mViewModel.departmentList.getData() != null) {
                // getList(id) supplies the entries under that level; each list stays empty if its
                // body or data is missing.
                departmentBeans = mViewModel.departmentList.getData().getList(integer);
            }
            if (mViewModel.employeesList != null && mViewModel.employeesList.getData() != null) {
                employeeBeans = mViewModel.employeesList.getData().getList(integer);
            }

            mViewModel.departmentBeans.clear();
            mViewModel.departmentBeans.addAll(departmentBeans);
            mViewModel.employeeBeans.clear();
            mViewModel.employeeBeans.addAll(employeeBeans);
            contentAdapter.notifyDataSetChanged();
        });
        return view;
    }

    /**
     * Token and versions are read on the calling thread and both calls are built there, then each
     * call runs with a blocking execute on its own thread. Each thread increments flag and posts
     * 99 in its finally block, so the handler gets two messages per round.
     */
    private void getData() {
        final String token = TokenUtils.getToken();
        departmentVersion = (int) SPUtils.get(getActivity(), DEPARTMENTVERSION, 0);
        employeeVersion = (int) SPUtils.get(getActivity(), EMPLOYEEVERSION, 0);

        // The stored versions go with the requests; on a first run both are the default 0.
        final Call<RespondDepartmentListEntity> departmentListEntityCall = HttpUtils.getRequest().getDepartment(token, departmentVersion);
        final Call<RespondEmployeesListEntity> employeesListEntityCall = HttpUtils.getRequest().getEmployee(token, employeeVersion);
        departmentListEntityResponse = new AtomicReference<>();
        employeesListEntityResponse = new AtomicReference<>();

        new Thread(() -> {
            try {
                RespondDepartmentListEntity body = departmentListEntityCall.execute().body();
                if (body.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    // Only a changed version is written; an unchanged one leaves cache and
                    // preference alone, and loadData then re-reads the existing cache.
                    if (departmentVersion != body.getData().getVersion()) {
                        SPUtils.put(getActivity(), DEPARTMENTVERSION, body.getData().getVersion());
                        departmentListEntityResponse.set(body);
                        final DB db = DBFactory.open(getActivity().getApplicationContext());
                        // An empty list is not cached although its version was already saved, so
                        // the previously cached list stays in place.
                        if (body.getData().getList().size() > 0) {
                            db.put("departmentList", body);
                        }
                        db.close();
                    }
                } else {
                    // On a non-success code the server's message text is shown.
                    ToastUtils.show(body.getEm());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // flag is still counted after a non-200 response or a failure, so loadData runs
                // with whatever the cache already holds.
                synchronized (ContentFragment.this) {
                    flag++;
                }
                handler.sendEmptyMessage(99);
            }
        }).start();

        //级联查询2
        new Thread(() -> {
            try {
                RespondEmployeesListEntity body = employeesListEntityCall.execute().body();
                // Unlike the department thread, a non-success code here shows nothing.
                if (body.getEc() == ConstantUrl.RESP_CODE_SUCCE) {

                    if (employeeVersion != body.getData().getVersion()) {
                        SPUtils.put(getActivity(), EMPLOYEEVERSION, body.getData().getVersion());
                        employeesListEntityResponse.set(body);
                        final DB db = DBFactory.open(getActivity().getApplicationContext());
                        if (body.getData().getList().size() > 0) {
                            db.put("employeesList", body);
                        }
                        db.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                synchronized (ContentFragment.this) {
                    flag++;
                }
                handler.sendEmptyMessage(99);
            }
        }).start();
    }

    /**
     * Rebuilds the ViewModel from the cache and shows the root directory (id 0); a read error is
     * only logged, and flag is reset either way.
     */
    private void loadData() {
        synchronized (this) {
            flag = 0;
        }
        try {
            final DB db = DBFactory.open(getActivity().getApplicationContext());
            RespondDepartmentListEntity body;
            RespondEmployeesListEntity body1;
            try {
                // Any exception from these reads, or from using the bodies below, falls to the
                // outer catch and skips the remaining steps.
                body = db.getObject("departmentList", RespondDepartmentListEntity.class);

                body1 = db.getObject("employeesList", RespondEmployeesListEntity.class);
            } finally {
                db.close();
            }

            // The full bodies are replaced first, so later searches and navigation work on the
            // freshly loaded data.
            mViewModel.departmentList = body;
            mViewModel.employeesList = body1;

            mViewModel.departmentBeans.clear();
            // Level 0 is shown whatever level was open before; showedDepartmentId itself is not
            // changed here.
            mViewModel.departmentBeans.addAll(body.getData().getList(0));
            mViewModel.employeeBeans.clear();
            mViewModel.employeeBeans.addAll(body1.getData().getList(0));
            body1.initPinyin(); // the stored copy has none, and the letter search needs it
            contentAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    /**
     * True only for a non-empty string of ASCII letters and digits: "ab12" gives true, "ab 12" and
     * "张3" give false.
     */
    private boolean isLetterOrDigit(String keyword) {
        String regex = "^[a-z0-9A-Z]+$";
        return keyword.matches(regex);
    }

    /**
     * Renders one flat list: with e employees and d departments, positions 0 to e-1 are employees
     * and e to e+d-1 are departments.
     */
    class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<RespondDepartmentListEntity.DataBean.ListBean> departmentBeans;
        private List<RespondEmployeesListEntity.DataBean.ListBean> employeeBeans;

        ContentAdapter(List<RespondDepartmentListEntity.DataBean.ListBean> departmentBeans, List<RespondEmployeesListEntity.DataBean.ListBean> employeeBeans) {
            this.departmentBeans = departmentBeans;
            this.employeeBeans = employeeBeans;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType 0 is a department row and any other value an employee row, matching
            // getItemViewType.
            if (viewType == 0) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_department_item, parent, false);
                return new DepartmentViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_employee_item, parent, false);
                return new EmployeeViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof EmployeeViewHolder) {
                final RespondEmployeesListEntity.DataBean.ListBean data = employeeBeans.get(position);

                EmployeeViewHolder employeeViewHolder = (EmployeeViewHolder) holder;
                employeeViewHolder.employeeName.setText(data.getN());
                employeeViewHolder.employeeMobile.setText(data.getJ());
                // Tapping an employee posts its W value to workCode for its observers; postValue
                // delivers it on the main thread.
                holder.itemView.setOnClickListener(view -> mViewModel.getWorkCode().postValue(data.getW()));

            } else if (holder instanceof DepartmentViewHolder) {
                // Department rows are offset by the employee count: with 3 employees, position 5
                // shows departmentBeans index 2.
                final RespondDepartmentListEntity.DataBean.ListBean data = departmentBeans.get(position - employeeBeans.size());
                DepartmentViewHolder departmentViewHolder = (DepartmentViewHolder) holder;
                departmentViewHolder.textView.setText(data.getDepartmentName());
                holder.itemView.setOnClickListener(view -> {
                    // Tapping a department posts its id, which the directory observer turns into
                    // that level's contents.
                    mViewModel.getShowedDepartmentId().postValue(data.getDepartmentId());
                });

            }
        }

        @Override
        public int getItemCount() {
            return departmentBeans.size() + employeeBeans.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Employees come first: with 2 employees, positions 0 and 1 return 1 and position 2
            // returns 0.
            if (position < employeeBeans.size()) {
                return 1;
            } else {
                return 0;
            }
        }

        class EmployeeViewHolder extends RecyclerView.ViewHolder {
            TextView employeeName;
            TextView employeeMobile;

            EmployeeViewHolder(@NonNull View itemView) {
                super(itemView);
                employeeName = itemView.findViewById(R.id.employee_name);
                employeeMobile = itemView.findViewById(R.id.employee_mobile);
            }
        }

        class DepartmentViewHolder extends RecyclerView.ViewHolder {
            TextView textView;

            DepartmentViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.textView);
            }
        }
    }
}
