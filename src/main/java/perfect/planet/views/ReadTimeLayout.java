/*
 * Shows a horizontally scrollable strip of five reading-time reward slots. Each slot is made of a
 * label container, a background frame, a coin text view and a progress bar, all taken from the
 * inflated binding. Each bindTaskN stores its task and picks one of three looks by status: 2 goes
 * to bindReceived, 1 goes to bindClaimable with a click that reaches the ClaimListener, and any
 * other status goes to bindPending. setGoAndColors must run before any slot is bound with status
 * 1, because bindClaimable reads the colors array. markTaskReceived later switches a bound slot to
 * the received look and sets its task status to 2, which stops its claim click from firing.
 */
package perfect.planet.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.views.container.ContainerGo;
import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.R;
import perfect.planet.bean.NewTaskDetail;
import perfect.planet.databinding.LayoutReadTimeBinding;

public class ReadTimeLayout extends HorizontalScrollView {
    private Context context;
    private LayoutReadTimeBinding binding;
    /**
     * Tasks last passed to bindTask1 to bindTask5; each stays null until its slot is bound, and
     * the claim handlers and markTaskReceived read status and coins from them.
     */
    private NewTaskDetail task1, task2, task3, task4, task5;
    /**
     * Fill direction handed to the label in the claimable look; it stays LEFT_RIGHT until
     * setGoAndColors replaces it.
     */
    private ContainerGo go = ContainerGo.LEFT_RIGHT;
    /**
     * Color strings for the claimable label; null until setGoAndColors runs, and only lengths 1, 2
     * and 3 lead to a setColor call.
     */
    private String[] colors;

    public ReadTimeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = LayoutReadTimeBinding.inflate(LayoutInflater.from(context), this);
        binding.getRoot().setOverScrollMode(OVER_SCROLL_NEVER);//禁止水平滑动白边回弹
        binding.getRoot().setVerticalScrollBarEnabled(false);//禁止垂直滚动条
        binding.getRoot().setHorizontalScrollBarEnabled(false);//禁止水平滚动条
    }

    /**
     * Rechecks the status at click time rather than trusting the bind: markTaskReceived sets
     * status 2 on this same task object without replacing the click listener, so a tap after the
     * claim is recorded does nothing.
     */
    private void claimTask1(ClaimListener listener, View view) {
        //领取
        if (task1.getStatus() == 1)
            listener.onClaim(task1);
    }

    /**
     * Same status-1 guard as claimTask1, applied to slot 2; claimTask3 to claimTask5 repeat it for
     * their own slots.
     */
    private void claimTask2(ClaimListener listener, View view) {
        //领取
        if (task2.getStatus() == 1) {
            listener.onClaim(task2);
        }
    }

    private void claimTask3(ClaimListener listener, View view) {
        //领取
        if (task3.getStatus() == 1) {
            listener.onClaim(task3);
        }
    }

    private void claimTask4(ClaimListener listener, View view) {
        //领取
        if (task4.getStatus() == 1) {
            listener.onClaim(task4);
        }
    }

    private void claimTask5(ClaimListener listener, View view) {
        //领取
        if (task5.getStatus() == 1) {
            listener.onClaim(task5);
        }
    }

    /**
     * Gives a slot the received look: grey text on a flat light fill with 8dp by 3dp padding, the
     * shared frame and coin backgrounds, and the coin count as text. clearAnimation stops a pulse
     * left by an earlier claimable bind, which matters when markTaskReceived moves a slot straight
     * from claimable to received.
     */
    private void bindReceived(TextContainer textContainer, FrameLayout lay, TextView textView, int coins) {
        //已领取
        textContainer.setText(R.string.已领取);
        textContainer.setTextColor(Color.parseColor("#CBCBCB"));
        textContainer.setTextSize(10);
        textContainer.setPadding(Screen.get().dpToPxInt(8f), Screen.get().dpToPxInt(3f),
                Screen.get().dpToPxInt(8f), Screen.get().dpToPxInt(3f));
        textContainer.setColor("#F4F5F9", "#F4F5F9");
        // The cast requires the label's parent to be a ConstraintLayout; any other parent makes it
        // throw ClassCastException.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) textContainer.getLayoutParams();
        // Claimed and claimable labels share a 30dp circleRadius, while pending uses 27dp; keep
        // these in step when changing the slot layout.
        params.circleRadius = Screen.get().dpToPxInt(30f);
        textContainer.setLayoutParams(params);
        lay.setBackground(context.getDrawable(R.mipmap.read_time_bg));
        textView.setBackground(context.getDrawable(R.mipmap.icon_read_time_coins_bg));
        textView.setText(String.valueOf(coins));
        textView.clearAnimation();
    }

    /**
     * Gives a slot the claimable look: white text on a fill built from go and colors, then a
     * pulsing scale on the coin view. With a colors array of length 0 or longer than 3, no
     * setColor runs and the label keeps whatever fill it had before; a null colors array throws
     * NullPointerException at the length check.
     */
    private void bindClaimable(TextContainer textContainer, FrameLayout lay, TextView textView, int coins) {
        //领取
        textContainer.setText(R.string.领取);
        textContainer.setTextColor(Color.parseColor("#FFFFFF"));
        textContainer.setTextSize(10);
        textContainer.setPadding(Screen.get().dpToPxInt(8f), Screen.get().dpToPxInt(3f),
                Screen.get().dpToPxInt(8f), Screen.get().dpToPxInt(3f));
        textContainer.setGo(go);
        if (colors.length == 1) {
            textContainer.setColor(colors[0]);
        } else if (colors.length == 2) {
            textContainer.setColor(colors[0], colors[1]);
        } else if (colors.length == 3) {
            textContainer.setColor(colors[0], colors[1], colors[2]);
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) textContainer.getLayoutParams();
        params.circleRadius = Screen.get().dpToPxInt(30f);
        textContainer.setLayoutParams(params);
        lay.setBackground(context.getDrawable(R.mipmap.read_time_bg));
        textView.setBackground(context.getDrawable(R.mipmap.icon_read_time_coins_bg));
        textView.setText(String.valueOf(coins));
        textView.clearAnimation();
        //缩放动画
        Animation scaleAnimation = new ScaleAnimation(0.8f, 1.2f, 0.8f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setFillAfter(true);
        // Each cycle lasts 400 ms; with the repeat count below equal to Animation.INFINITE, the
        // pulse runs until the clearAnimation call in a later bind stops it.
        scaleAnimation.setDuration(400);
        /*设置动画重复的次数*/
        scaleAnimation.setRepeatCount(-1);
        /*设置动画重复的模式，从头开始执行*/
        scaleAnimation.setRepeatMode(Animation.RESTART);
        //开始动画的时间，-1：首帧即开始
        scaleAnimation.setStartTime(-1);
        /*设置动画的变化率，匀速*/
        scaleAnimation.setInterpolator(new LinearInterpolator());
        textView.startAnimation(scaleAnimation);
    }

    /**
     * Shows the task caption on a transparent fill with a slightly smaller font and circle radius than
     * the other two states.
     */
    private void bindPending(TextContainer textContainer, String content, FrameLayout lay, TextView textView, int coins) {
        //各种阅读时间
        textContainer.setText(content);
        textContainer.setTextColor(Color.parseColor("#333333"));
        textContainer.setTextSize(9);
        // #00000000 is fully transparent ARGB, so only the caption text shows. No padding is set
        // here, so padding from an earlier claimed or claimable bind stays on the label.
        textContainer.setColor("#00000000");
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) textContainer.getLayoutParams();
        params.circleRadius = Screen.get().dpToPxInt(27f);
        textContainer.setLayoutParams(params);
        lay.setBackground(context.getDrawable(R.mipmap.read_time_bg));
        textView.setBackground(context.getDrawable(R.mipmap.icon_read_time_coins_bg));
        textView.setText(String.valueOf(coins));
        textView.clearAnimation();
    }

    /**
     * Stores the task, then renders slot 1 by status; progress is 100 for statuses 1 and 2 and 0
     * otherwise. Unlike the other slots, this one also swaps binding.sv between
     * R.mipmap.shi_xin_yuan for statuses 1 and 2 and R.mipmap.kong_xin_yuan for any other status.
     */
    public void bindTask1(int duration, NewTaskDetail task, ClaimListener listener) {
        task1 = task;
        if (task.getStatus() == 2) {
            bindReceived(binding.rt1Tv, binding.rt1Lay, binding.rt1Iv, task1.coins);
            binding.rt1Pb.setProgress(100);
            binding.sv.setImageResource(R.mipmap.shi_xin_yuan);
            // An empty listener replaces any claim listener set by an earlier bind, so a slot
            // rebound as received or pending no longer reaches onClaim.
            binding.rt1Tv.setOnClickListener(view -> {
            });
        } else {
            if (task1.getStatus() == 1) {
                bindClaimable(binding.rt1Tv, binding.rt1Lay, binding.rt1Iv, task1.coins);
                binding.rt1Pb.setProgress(100);
                binding.sv.setImageResource(R.mipmap.shi_xin_yuan);
                // The click goes through claimTask1, which reads the stored task1 field rather
                // than this call's task parameter, so the status check sees later changes from
                // markTaskReceived.
                binding.rt1Tv.setOnClickListener(view -> claimTask1(listener, view));
            } else {
                bindPending(binding.rt1Tv, task1.caption, binding.rt1Lay, binding.rt1Iv, task1.coins);
                binding.rt1Pb.setProgress(0);
                binding.sv.setImageResource(R.mipmap.kong_xin_yuan);
                binding.rt1Tv.setOnClickListener(view -> {
                });
            }
        }
    }

    /**
     * Same three-way status choice as bindTask1, applied to slot 2 but without the binding.sv
     * image; bindTask3 to bindTask5 repeat it for their own slots.
     */
    public void bindTask2(int duration, NewTaskDetail task, ClaimListener listener) {
        task2 = task;
        if (task.getStatus() == 2) {
            bindReceived(binding.rt2Tv, binding.rt2Lay, binding.rt2Iv, task2.coins);
            binding.rt2Pb.setProgress(100);
            binding.rt2Tv.setOnClickListener(view -> {
            });
        } else {
            if (task2.getStatus() == 1) {
                bindClaimable(binding.rt2Tv, binding.rt2Lay, binding.rt2Iv, task2.coins);
                binding.rt2Pb.setProgress(100);
                binding.rt2Tv.setOnClickListener(view -> claimTask2(listener, view));
            } else {
                bindPending(binding.rt2Tv, task2.caption, binding.rt2Lay, binding.rt2Iv, task2.coins);
                binding.rt2Pb.setProgress(0);
                binding.rt2Tv.setOnClickListener(view -> {
                });
            }
        }
    }

    public void bindTask3(int duration, NewTaskDetail task, ClaimListener listener) {
        task3 = task;
        if (task.getStatus() == 2) {
            bindReceived(binding.rt3Tv, binding.rt3Lay, binding.rt3Iv, task3.coins);
            binding.rt3Pb.setProgress(100);
            binding.rt3Tv.setOnClickListener(view -> {
            });
        } else {
            if (task3.getStatus() == 1) {
                bindClaimable(binding.rt3Tv, binding.rt3Lay, binding.rt3Iv, task3.coins);
                binding.rt3Pb.setProgress(100);
                binding.rt3Tv.setOnClickListener(view -> claimTask3(listener, view));
            } else {
                bindPending(binding.rt3Tv, task3.caption, binding.rt3Lay, binding.rt3Iv, task3.coins);
                binding.rt3Pb.setProgress(0);
                binding.rt3Tv.setOnClickListener(view -> {
                });
            }
        }
    }

    public void bindTask4(int duration, NewTaskDetail task, ClaimListener listener) {
        task4 = task;
        if (task.getStatus() == 2) {
            bindReceived(binding.rt4Tv, binding.rt4Lay, binding.rt4Iv, task4.coins);
            binding.rt4Pb.setProgress(100);
            binding.rt4Tv.setOnClickListener(view -> {
            });
        } else {
            if (task4.getStatus() == 1) {
                bindClaimable(binding.rt4Tv, binding.rt4Lay, binding.rt4Iv, task4.coins);
                binding.rt4Pb.setProgress(100);
                binding.rt4Tv.setOnClickListener(view -> claimTask4(listener, view));
            } else {
                bindPending(binding.rt4Tv, task4.caption, binding.rt4Lay, binding.rt4Iv, task4.coins);
                binding.rt4Pb.setProgress(0);
                binding.rt4Tv.setOnClickListener(view -> {
                });
            }
        }
    }

    public void bindTask5(int duration, NewTaskDetail task, ClaimListener listener) {
        task5 = task;
        if (task.getStatus() == 2) {
            bindReceived(binding.rt5Tv, binding.rt5Lay, binding.rt5Iv, task5.coins);
            binding.rt5Pb.setProgress(100);
            binding.rt5Tv.setOnClickListener(view -> {
            });
        } else {
            if (task5.getStatus() == 1) {
                bindClaimable(binding.rt5Tv, binding.rt5Lay, binding.rt5Iv, task5.coins);
                binding.rt5Pb.setProgress(100);
                binding.rt5Tv.setOnClickListener(view -> claimTask5(listener, view));
            } else {
                bindPending(binding.rt5Tv, task5.caption, binding.rt5Lay, binding.rt5Iv, task5.coins);
                binding.rt5Pb.setProgress(0);
                binding.rt5Tv.setOnClickListener(view -> {
                });
            }
        }
    }

    /**
     * Only stores the values; slots already shown as claimable keep their old fill until they are
     * bound again. The varargs array is kept as passed, so later changes to a caller's array
     * affect later fills.
     */
    public void setGoAndColors(ContainerGo go, String... colors) {
        this.go = go;
        this.colors = colors;
    }

    /**
     * Switches slot 1 to 5 to the received look and sets status 2 on its stored task, which blocks
     * further claims through the guard in claimTaskN. Progress and the click listener are left as
     * they were. Any other number does nothing. A slot that was never bound has a null task, and
     * the resulting NullPointerException is caught and printed.
     */
    public void markTaskReceived(int task) {//标记任务已领取
        try {
            if (task == 1) {
                this.task1.setStatus(2);
                bindReceived(binding.rt1Tv, binding.rt1Lay, binding.rt1Iv, task1.coins);
            } else if (task == 2) {
                this.task2.setStatus(2);
                bindReceived(binding.rt2Tv, binding.rt2Lay, binding.rt2Iv, task2.coins);
            } else if (task == 3) {
                this.task3.setStatus(2);
                bindReceived(binding.rt3Tv, binding.rt3Lay, binding.rt3Iv, task3.coins);
            } else if (task == 4) {
                this.task4.setStatus(2);
                bindReceived(binding.rt4Tv, binding.rt4Lay, binding.rt4Iv, task4.coins);
            } else if (task == 5) {
                this.task5.setStatus(2);
                bindReceived(binding.rt5Tv, binding.rt5Lay, binding.rt5Iv, task5.coins);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the slot's stored task when a claimable label is tapped; because it is called from
     * a click listener, it runs on the main thread.
     */
    public interface ClaimListener {
        void onClaim(NewTaskDetail task);
    }
}
