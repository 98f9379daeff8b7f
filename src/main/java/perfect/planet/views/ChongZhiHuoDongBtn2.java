/*
 * A small recharge-activity button whose icon and progress ring follow the state of a cumulative
 * activity plan. The constructor hides the view and starts loadPlans, which passes the server list
 * to setData. setData picks one plan and calls a bind method for its state; that method sets the
 * icon, the progress bar and the root click listener. Every click listener opens the pay page with
 * the plan id last given to performSelect. setMode stores the night flag and runs setData again
 * with the kept list, so the icons are redrawn.
 */
package perfect.planet.views;

import app.reader.core.ReaderNavigator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cyririx.lib.Hapi;
import com.cyririx.lib.bean.CumulativeActivity;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventMessage;
import com.cyririx.lib.utils.Screen;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import perfect.planet.R;
import perfect.planet.databinding.BtnChongZhiHuoDong2Binding;

public class ChongZhiHuoDongBtn2 extends FrameLayout {
    private final BtnChongZhiHuoDong2Binding binding;
    private final Context context;
    private final String pageName;
    private int selectedIndex;
    /**
     * In each icon pair, index 0 is the night image and index 1 the day image; the default and
     * done pairs use the same resources.
     */
    private int defaultIcons[] = new int[]{R.mipmap.icon_svip_chongzhihuodong_1_0_night, R.mipmap.icon_svip_chongzhihuodong_1_0_day};

    private int pendingIcons[] = new int[]{R.mipmap.icon_svip_chongzhihuodong_1_2_night, R.mipmap.icon_svip_chongzhihuodong_1_2_day};

    private int progressIcons[] = new int[]{R.mipmap.icon_svip_chongzhihuodong_1_1_night, R.mipmap.icon_svip_chongzhihuodong_1_1_day};

    private int doneIcons[] = new int[]{R.mipmap.icon_svip_chongzhihuodong_1_0_night, R.mipmap.icon_svip_chongzhihuodong_1_0_day};

    private boolean nightMode;
    private List<CumulativeActivity> data;

    public ChongZhiHuoDongBtn2(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BtnChongZhiHuoDong2Binding.inflate(LayoutInflater.from(context), this);
        this.context = context;
        // The activity's simple class name is sent with the plan request as the page name.
        pageName = context.getClass().getSimpleName();
        loadPlans();
        this.setVisibility(View.GONE);
    }

    private void onDoneClick(View v) {
        trackPayClick();
    }

    private void onPendingClick(View v) {
        trackPayClick();
    }

    private void onDefaultClick(View v) {
        trackPayClick();
    }

    private void onProgressClick(View v) {
        trackPayClick();
    }

    private void trackPayClick() {
        ReaderNavigator.INSTANCE.openPayPage(context, "reader", "pay_svip", selectedIndex);
    }

    /**
     * The planId parameter of these bind methods is not used; the click always goes through
     * trackPayClick with selectedIndex.
     */
    private void bindDone(int planId) {
        binding.tagIv.setImageResource(nightMode ? doneIcons[0] : doneIcons[1]);
        binding.cPb.setVisibility(View.GONE);
        binding.getRoot().setOnClickListener(this::onDoneClick);
    }

    private void bindPending(int planId) {
        binding.tagIv.setImageResource(nightMode ? pendingIcons[0] : pendingIcons[1]);
        binding.cPb.setVisibility(View.GONE);
        binding.getRoot().setOnClickListener(this::onPendingClick);
    }

    private void bindDefault(int planId) {
        binding.tagIv.setImageResource(nightMode ? defaultIcons[0] : defaultIcons[1]);
        binding.cPb.setVisibility(View.GONE);
        binding.getRoot().setOnClickListener(this::onDefaultClick);
    }

    private void bindProgress(CumulativeActivity item) {
        binding.tagIv.setImageResource(nightMode ? progressIcons[0] : progressIcons[1]);
        // Percent of indexMoney out of maxMoney, kept within 0..100. For example, 30 of 120 gives
        // 25. If maxMoney is 0 the float division gives infinity, which becomes 100, or NaN, which
        // casts to 0.
        int p = (int) (((float) item.indexMoney * 100) / item.maxMoney);
        if (p < 0) {
            p = 0;
        }
        if (p > 100) p = 100;
        binding.cPb.setVisibility(View.VISIBLE);
        binding.cPb.setProgress(p);
        // The max is set to 100 so the percentage fills the bar.
        binding.cPb.setMax(100);
        binding.getRoot().setOnClickListener(this::onProgressClick);
    }

    public void loadPlans() {
        // Only results with tag 1 reach setData; any other tag leaves the button as it was.
        Hapi.get().充值活动列表(pageName, new OnSeraCallBack() {

            public void handleResult(int tag, List data) {
                if (tag == 1) {
                    setData(data);
                }
            }

            @Override
            public void onResult(int i, Object o) {
                handleResult(i, (List) o);
            }
        });
    }

    /**
     * Renders the root into a bitmap of at most 50 by 50 dp. It returns null if the measured area
     * is not positive or if drawing throws.
     */
    public Bitmap getBitmap() {
        try {
            View view = binding.getRoot();
            int width = Screen.get().dpToPxInt(50);
            int height = Screen.get().dpToPxInt(50);
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height,
                            MeasureSpec.AT_MOST));
            //Set the layout of the custom view and render the view to the bitmap.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            int w = view.getWidth();
            int h = view.getHeight();
            if (w * h <= 0) {
                return null;
            }
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmp);
            Matrix matrix = new Matrix();
            // A 1x1 pre-scale is an identity matrix, so the view is drawn at its laid-out size.
            matrix.preScale(1f, 1f);
            c.setMatrix(matrix);
            view.draw(c);
            return bmp;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * performClick only does something after setData has bound a listener; before that the root
     * has no click handler.
     */
    public void performSelect(int planId) {
        this.selectedIndex = planId;
        binding.getRoot().performClick();
    }

    public void setData(List<CumulativeActivity> list) {
        data = list;
        // A null or empty list hides the button. A non-empty list binds a state but does not make
        // the view visible here.
        if (list != null && list.size() > 0) {
            //first entry whose status is not 2, otherwise the last one
            CumulativeActivity item = null;
            for (int i = 0; i < list.size(); i++) {
                item = list.get(i);
                if (list.get(i).status != 2) {
                    break;
                }
            }
            try {
                // A plan with no indexMoney gets the default look whatever its status; a positive
                // amount with a status outside 0..2 binds nothing new.
                if (item.indexMoney > 0) {
                    if (item.status == 0) {
                        bindProgress(item);
                    } else if (item.status == 1) {
                        bindPending(item.planId);
                    } else if (item.status == 2) {
                        bindDone(item.planId);
                    }
                } else {
                    //Default
                    bindDefault(item.planId);
                }
            } catch (Exception e) {
            }
        } else {
            this.setVisibility(View.GONE);
        }
        // Message 101 is posted after every call, including null and empty lists, so listeners can
        // react to the update.
        EventBus.getDefault().post(new EventMessage<>(101));
    }

    public void setMode(boolean nightMode) {
        this.nightMode = nightMode;
        setData(data);
    }
}
