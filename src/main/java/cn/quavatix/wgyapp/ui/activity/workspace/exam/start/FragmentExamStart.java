/*
 * Renders one exam question from a JSON argument. loadData parses it into ExamAnswerBean, fills
 * the number, type, score and text views, and turns each option string into a lettered
 * ExamOptionsBean for the RecyclerView. In answering mode, a tap marks options in the adapter's
 * data. For single-choice and true/false questions the tap also records the answer in result.
 * getResult turns that state into the string the caller reads. When the pagerType argument is 1
 * the page is read-only: it shows a right/wrong icon, pre-marks the saved user answer and ignores
 * taps.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.exam.start;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.ExamSelectDetailsAdapter;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.bean.ExamAnswerBean;
import cn.quavatix.wgyapp.bean.ExamOptionsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 开始答题界面的每一页的子 Fragment
 */
public class FragmentExamStart extends BaseFragment {

    /**
     * Argument keys read in initView: the question JSON goes under EXAM_DATA and the displayed
     * question number under EXAM_NUM.
     */
    public static final String EXAM_DATA = "examData";
    public static final String EXAM_NUM = "examNum";
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_fenzhi)
    TextView tvFenzhi;
    @BindView(R.id.tv_infos)
    TextView tvInfos;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;

    private ExamSelectDetailsAdapter adapterExam;

    /**
     * 页面类型 1:查看试卷页面
     */
    private int pagerType;
    private int num;
    /**
     * 模式：1：单选 2：多选 3：判断
     */
    private int pattern;
    /**
     * Answer chosen by tap for pattern 1 or 3: a 1-based option index for single choice, or
     * "1"/"0" for true/false. It stays null until a tap.
     */
    private String result;
    /**
     * Option labels by list position, so only the first 26 options get a letter.
     */
    private String[] englishStr = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * Before loadData runs, pattern is 0 and this returns "". For pattern 2 it reads the selection
     * from the adapter instead of result: with options 1 and 3 at state 1 it builds "1", then
     * "1|3".
     */
    public String getResult() {

        if (pattern == 1 || pattern == 3) {
            // An unanswered single-choice or true/false question yields "" rather than null.
            if (result == null) result = "";
            return result;
        } else if (pattern == 2) {
            List<ExamOptionsBean> data = adapterExam.getData();
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getState() == 1) {
                    if (TextUtils.isEmpty(buffer.toString())) {
                        buffer.append(i + 1 + "");
                    } else {
                        buffer.append("|" + (i + 1));
                    }
                }
            }
            return buffer.toString();
        }
        return "";
    }

    @Override
    protected void firstInitData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_exam_details;
    }

    @Override
    public void initView(View view) {
        // Without arguments nothing is loaded, pattern stays 0 and getResult returns "".
        Bundle bundle = getArguments();
        if (bundle != null) {
            pagerType = bundle.getInt("pagerType");
            String exam_data = bundle.getString(EXAM_DATA);
            num = bundle.getInt(EXAM_NUM);
            loadData(exam_data);
        }

    }

    private void loadData(String exam_data) {
        Gson gson = new Gson();
        ExamAnswerBean examAnswerBean = gson.fromJson(exam_data, ExamAnswerBean.class);
        String content = examAnswerBean.getContent();
        // Review mode: isRight 0 shows the wrong icon and any other value the right one. The icon
        // is made visible only here.
        if (pagerType == 1) {
            if (examAnswerBean.getIsRight() == 0) {//错误
                ivState.setImageResource(R.mipmap.iv_exam_false);
            } else {//正确
                ivState.setImageResource(R.mipmap.iv_exam_true);
            }
            ivState.setVisibility(View.VISIBLE);
        }

        tvInfos.setText(content);
        tvNum.setText(num + "，");
        pattern = examAnswerBean.getPattern();
        if (pattern == 1) {//单选
            tvType.setText("单选题");
        }
        if (pattern == 2) {//多选
            tvType.setText("多选题");
        }
        if (pattern == 3) {//判断
            tvType.setText("判断题");
        }

        tvFenzhi.setText("(本题" + examAnswerBean.getScore() + "分)");
        List<ExamOptionsBean> lists = new ArrayList<>();
        List<String> options = examAnswerBean.getOptions();

        for (int i = 0; i < options.size(); i++) {
            ExamOptionsBean bean = new ExamOptionsBean();
            bean.setMsg(englishStr[i] + "、" + options.get(i));
            if (pagerType == 1) {//查看试卷界面，显示用户选择的答案
                if (!TextUtils.isEmpty(examAnswerBean.getUserAnswer())) {
                    //单选
                    if (pattern == 1) {
                        // Single-choice answers are stored 1-based, so a saved "2" marks the
                        // option at index 1. The saved answer has to parse as an integer.
                        if (Integer.parseInt(examAnswerBean.getUserAnswer()) == i + 1) {
                            bean.setState(1);//代表这个选项是选择的
                        }
                    }
                    //判断
                    if (pattern == 3) {//是判断
                        // A saved "0" sets each option's state to its own index, so with two
                        // options the second (false) is marked and the first cleared. Any other
                        // value marks only the first.
                        if (examAnswerBean.getUserAnswer().equals("0")) {//错误
                            bean.setState(i);
                        } else {//选择正确
                            if (i == 0) {//第一个正确选项
                                bean.setState(1);
                            } else {
                                bean.setState(0);
                            }
                        }

                    }
                    //多选
                    if (pattern == 2) {
                        // Looks for each 1-based index among the "|"-separated entries of the saved answer.
                        if (("|" + examAnswerBean.getUserAnswer() + "|").contains("|" + (i + 1) + "|")) {
                            // Padding both sides with "|" keeps 1 from matching inside 11:
                            // "|11|2|" does not contain "|1|".
                            bean.setState(1);
                        }
                    }
                }
            }

            lists.add(bean);
        }
        adapterExam = new ExamSelectDetailsAdapter(getActivity(), lists);
        rvInfos.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvInfos.setAdapter(adapterExam);
        adapterExam.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Review pages keep the marks set in loadData, so taps change nothing.
                if (pagerType == 1) {
                    return;
                }
                List<ExamOptionsBean> dates = adapterExam.getData();
                // Single choice clears every option before marking the tapped one, keeping at most
                // one state 1. Tapping position 2 gives result "3".
                if (pattern == 1) {
                    for (int i = 0; i < dates.size(); i++) {
                        dates.get(i).setState(0);
                    }
                    dates.get(position).setState(1);
                    result = (position + 1) + "";
                }
                //判断
                if (pattern == 3) {
                    for (int i = 0; i < dates.size(); i++) {
                        dates.get(i).setState(0);
                    }
                    dates.get(position).setState(1);
                    // Position 0 is treated as true and stored as "1", and every other position
                    // stores "0", which matches how review mode reads a saved "0".
                    if (position == 0) {//第一个是正确
                        result = "1";
                    } else {//第二个是错误
                        result = "0";
                    }
                }

                // Multiple choice only toggles the tapped option's state and leaves result
                // untouched, since getResult reads the states directly.
                if (pattern == 2) {//多选
                    if (dates.get(position).getState() == 0) {
                        dates.get(position).setState(1);
                    } else {
                        dates.get(position).setState(0);
                    }

                }

                // Redraws all rows, because single-choice and true/false taps may also clear other
                // options.
                adapterExam.notifyDataSetChanged();

            }
        });
    }
}
