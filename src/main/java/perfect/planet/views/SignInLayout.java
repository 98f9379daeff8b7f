/*
 * Renders a seven-day sign-in row from a reward list. setRewards stores the list and the current
 * day, then bindDays shows each of the seven icon and caption pairs as done, current or upcoming.
 * Days before the current one are shown as done, the current day takes the given task's status and
 * the caption R.string.今天, and later days appear upcoming. The reward list must be set before
 * bindDays, or every slot's lookup fails and is caught.
 */
package perfect.planet.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import perfect.planet.R;
import perfect.planet.bean.NewTaskDetail;
import perfect.planet.databinding.LayoutSignInBinding;

public class SignInLayout extends LinearLayout {
    private LayoutSignInBinding binding;
    private Context context;
    private List rewards;
    private int day;

    public SignInLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutSignInBinding.inflate(LayoutInflater.from(context), this);
        this.context = context;
    }

    /**
     * Fallback coin image for each day number, used when Glide cannot load the task's detailIcon;
     * any day outside 1 to 7 gives 0.
     */
    private int getCoinIcon(int day) {
        switch (day) {
            case 1:
                return R.mipmap.coins_3;
            case 2:
                return R.mipmap.coins_3;
            case 3:
                return R.mipmap.coins_6;
            case 4:
                return R.mipmap.coins_5;
            case 5:
                return R.mipmap.coins_6;
            case 6:
                return R.mipmap.coins_5;
            case 7:
                return R.mipmap.coins_18;
            default:
                return 0;
        }
    }

    private void bindDay(int day, boolean isToday, int status, ImageView icon, TextView dayTv) {
        try {
            // Day N reads reward N-1, so the list needs at least seven NewTaskDetail items; a
            // short list, a null list or another element type throws here and is caught, leaving
            // that slot as it was.
            NewTaskDetail task = (NewTaskDetail) rewards.get(day - 1);
            if (isToday)
                dayTv.setText(R.string.今天);
            else
                dayTv.setText(task.caption);
            // Status 2 shows the fixed done icon with grey text; status 1 and every other status
            // both load detailIcon and differ only in text color.
            if (status == 2) {
                icon.setImageResource(R.mipmap.icon_sign_in_over);
                dayTv.setTextColor(Color.parseColor("#CBCBCB"));
            } else if (status == 1) {
                Glide.with(context).load(task.detailIcon)
                        .error(getCoinIcon(day))
                        .into(icon);
                dayTv.setTextColor(Color.parseColor("#EF563F"));
            } else {
                Glide.with(context).load(task.detailIcon)
                        .error(getCoinIcon(day))
                        .into(icon);
                dayTv.setTextColor(Color.parseColor("#666666"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRewards(int day, List rewards) {
        this.day = day;
        this.rewards = rewards;
    }

    public void bindDays(int day, NewTaskDetail task) {//绑定七日
        this.day = day;
        // Trace with day 3 and a task of status 1: slots 1 and 2 get status 2, slot 3 gets status
        // 1 and the today caption, and slots 4 to 7 get status 0.
        bindDay(1, day == 1, day == 1 ? task.getStatus() : day > 1 ? 2 : 0, binding.day1Iv, binding.day1Tv);
        bindDay(2, day == 2, day == 2 ? task.getStatus() : day > 2 ? 2 : 0, binding.day2Iv, binding.day2Tv);
        bindDay(3, day == 3, day == 3 ? task.getStatus() : day > 3 ? 2 : 0, binding.day3Iv, binding.day3Tv);
        bindDay(4, day == 4, day == 4 ? task.getStatus() : day > 4 ? 2 : 0, binding.day4Iv, binding.day4Tv);
        bindDay(5, day == 5, day == 5 ? task.getStatus() : day > 5 ? 2 : 0, binding.day5Iv, binding.day5Tv);
        bindDay(6, day == 6, day == 6 ? task.getStatus() : day > 6 ? 2 : 0, binding.day6Iv, binding.day6Tv);
        bindDay(7, day == 7, day == 7 ? task.getStatus() : day > 7 ? 2 : 0, binding.day7Iv, binding.day7Tv);
    }

    public int getDay() {
        return this.day;
    }
}
