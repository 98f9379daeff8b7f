/*
 * Builds and shows the app's dialogs, all through createCenteredDialog, which sizes a window to
 * the screen width minus a margin and places it by gravity. Each show method inflates a layout and
 * gets its dialog from createCenteredDialog. It then wires buttons with DebouncedClickListener or
 * plain listeners and calls show. Most show methods catch any exception, print it and return null
 * or nothing, so a failed build shows nothing instead of crashing the caller. The rating prompt
 * and comment-rules dialog keep flags in SP, and the payment dialog hands the chosen channel to
 * PayChannelHelper.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.weread.R;
import com.bravifen.weread.bean.UserInfo.NoticeBean;
import com.bravifen.weread.bean.VersionBean;
import com.bravifen.weread.databinding.DialogChannelBinding;
import com.bravifen.weread.pay.ChannelAdapter;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.base.OnItemClickListener;
import com.cyririx.lib.bean.Goods;
import com.cyririx.lib.bean.PaymentChannel;
import com.cyririx.lib.utils.Day;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.Toast;

import java.util.Objects;

import cashier.CashierInfo;
import perfect.planet.pay.PayChannelHelper;

//通用弹窗工具类
public abstract class DialogHelper {

    //创建一个 Dialog
    public static Dialog createCenteredDialog(Context context, View view, int horizontalMarginDp, int gravity, boolean cancelable) {
        // 设置布局参数
        view.setLayoutParams(new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT));

        // 创建 Dialog
        Dialog dialog = new Dialog(context, R.style.CaozaDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        // 配置窗口参数
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The margin is subtracted once from the full width, so centered gravity leaves half of it
        // on each side. For a 1080 px screen and a margin converting to 120 px, the dialog is 960
        // px wide, and a margin of 0 makes it full width.
        params.width = Screen.get().getWidth() - Screen.get().dpToPxInt(horizontalMarginDp);
        // Height follows the content, so long text must scroll inside its own view rather than
        // stretch the window.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        Window window = dialog.getWindow();
        // The edited attributes are written back so the window applies the new width and height.
        window.setAttributes(params);
        window.setGravity(gravity);

        // Without an Activity there is no activity window to attach to, so the window type is
        // changed before the dialog is shown.
        if (!(context instanceof Activity)) {
            window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_DIALOG);
            window.setType(WindowManager.LayoutParams.TYPE_TOAST);
        }

        // 为 true 时禁止取消，并设置按键监听
        if (cancelable) {
            dialog.setCancelable(false);
            dialog.setOnKeyListener((d, keyCode, event) -> event.getAction() == 4);
        }

        // The dialog is returned without being shown, and each caller finishes wiring its views
        // before calling show.
        return dialog;
    }

    //显示支付通道选择弹窗
    public static void showPaymentChannelDialog(Context context, String order_id, String desc, Goods goods, int field) {
        // Any failure while inflating or wiring is printed and nothing is shown.
        try {
            // 创建布局绑定对象
            DialogChannelBinding binding = DialogChannelBinding.inflate(LayoutInflater.from(context));

            // 创建 Dialog
            Dialog dialog = createCenteredDialog(context, binding.getRoot(), 0, Gravity.CENTER, true);

            // 设置标题
            binding.dialogTitleTv.setText(R.string.payment_method);

            // A failure while building the service link only leaves toKefu with its layout text,
            // and the rest of the dialog is still built.
            try {
                String prefix = context.getString(R.string.payment_failed_tip);
                String contactService = context.getString(R.string.contact_customer_service);
                String serviceName = context.getString(R.string.client_service);

                // The trailing space plus the link text are appended afterwards, so the link
                // always occupies the tail of the string.
                String fullText = prefix + "\n" + contactService + " ";
                String linkText = serviceName;

                // The two +1 terms count the "\n" and the trailing space. For a 10-char prefix and
                // a 7-char contact text, fullText has 19 chars, start is 19 and end is 19 plus the
                // service name length.
                int start = prefix.length() + 1 + contactService.length() + 1;
                int end = start + serviceName.length();

                SpannableStringBuilder spanBuilder = new SpannableStringBuilder(fullText + linkText);
                // Tapping the link opens customer service through CustomerServiceHelper, which may
                // end up on Facebook when no valid URL is stored.
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        CustomerServiceHelper.openCustomerService(context);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // 设置链接颜色
                        ds.setColor(ds.linkColor);
                        // Matching the TextView's own size keeps the link from rendering at the
                        // paint's default size.
                        ds.setTextSize(binding.toKefu.getTextSize());
                        // 显示下划线
                        ds.setUnderlineText(true);
                    }
                };

                // 应用 spans
                spanBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 颜色也可以在这里设置
                spanBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorAccent)),
                    start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                binding.toKefu.setText(spanBuilder);
                // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
                binding.toKefu.setMovementMethod(LinkMovementMethod.getInstance());

            } catch (Exception e) {
                e.printStackTrace();
            }

            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.VERTICAL);
            binding.rv.setLayoutManager(manager);

            // 绑定 RecyclerView 和适配器
            BaseAdapter adapter = new ChannelAdapter(context);
            binding.rv.setAdapter(adapter);

            // 设置支付通道数据
            adapter.setData(PayChannelHelper.INSTANCE.getPayMethods());

            adapter.setOnItemClickListener((OnItemClickListener<CashierInfo>) (position, channel) -> {
                // Converts the cashier channel into the PaymentChannel type that startPayActivity expects.
                PaymentChannel channel1 = new PaymentChannel(channel.getChannelId(), channel.getChannelName());

                // order_id, desc, goods and field are passed through unchanged, and the dialog
                // closes after the payment activity is started.
                PayChannelHelper.INSTANCE.startPayActivity(context, order_id, desc, goods,  channel1, field);
                dialog.dismiss();
            });

            // Cancelling only dismisses, and no payment call is made.
            binding.cancelBtn.setOnClickListener(v -> dialog.dismiss());

            // 显示 Dialog
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //显示公告弹窗
    public static Dialog showNoticeDialog(Context context, NoticeBean bean) {
        // A null bean returns null before anything is inflated.
        if (bean == null) return null;

        // Declared outside the try so it can be returned after it, though any exception inside
        // still returns null.
        Dialog dialog = null;

        try {
            // 加载布局
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_notice_web_view, null);

            // 创建 Dialog
            dialog = createCenteredDialog(context, dialogView, 40, Gravity.CENTER, true);

            // 获取控件
            TextView titleTv = dialogView.findViewById(R.id.title_tv);
            ImageView closeBtn = dialogView.findViewById(R.id.close_btn);
            TextView contentTv = dialogView.findViewById(R.id.setting_content_tv);
            TextView confirmBtn = dialogView.findViewById(R.id.sure_btn);

            // 设置标题和按钮文字
            titleTv.setText(context.getString(R.string.notice));
            confirmBtn.setText(context.getString(R.string.confirm));

            // 设置公告内容
            contentTv.setText(bean.content);
            // A scrolling movement method lets long notice content scroll inside the TextView.
            contentTv.setMovementMethod(new ScrollingMovementMethod());

            // 使用 final 引用 dialog，避免在 DebouncedClickListener 中出现变量未初始化错误
            final Dialog dialogRef = dialog;

            // 设置点击事件
            confirmBtn.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Both the confirm and close buttons only dismiss and record nothing.
                    dialogRef.dismiss();
                }
            });

            closeBtn.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    dialogRef.dismiss();
                }
            });

            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return dialog;
    }


    //显示五星好评弹窗
    public static Dialog showRewardDialog(Context context) {
        // Today's date as a yyyy-MM-dd string is compared with the stored first-open date.
        String thisTodayDate = Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
        // The default is today, so on the very first call the dates match.
        String firstDayOpenAppDate = SP.get().getString("FIRST_DAY_OPEN_APP_DATE_YMD", thisTodayDate);
        //如果首次打开APP日期和调用五星好评时日期相同
        if (Objects.equals(firstDayOpenAppDate, thisTodayDate)) {
            //记录首次打开APP的时间-年月日
            SP.get().putString("FIRST_DAY_OPEN_APP_DATE_YMD", thisTodayDate);

            // The whole first day is skipped. A first call on day D stores D and returns null, a
            // later call the same day matches D again, and a call on any other day goes on to the
            // checks below.
            return null;
        }

        // 如果已标记好评过，则不再展示
        boolean isRewardApp = SP.get().getBoolean("REWARD_APP", false);
        // REWARD_APP becomes true only through good_btn, after which this method always returns
        // null.
        if (isRewardApp) {
            return null;
        }

        //上次记录的时间
        long lastTimeMillis = SP.get().getLong("REWARD_APP_DATE_YMD", 0);

        // 判断上次记录的时间是否已是2天前
        boolean is_few_day_ago = Day.get().几天前(lastTimeMillis, 2);
        // lastTimeMillis is 0 until good_btn or no_btn records a time, and a false result here
        // shows nothing.
        if (!is_few_day_ago) return null;

        // 加载布局
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_five_start, null);

        // 创建 Dialog
        final Dialog dialog = createCenteredDialog(context, dialogView, 100, Gravity.CENTER, true);

        TextView appNameTv = dialogView.findViewById(R.id.app_name_tv);
        // The app name fills the format placeholder in the rating description.
        String text = String.format(context.getString(R.string.dialog_rate_description), (context.getString(R.string.app_name)));
        appNameTv.setText(text);

        // 设置按钮点击事件
        dialogView.findViewById(R.id.good_btn).setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //不再触发五星好评弹窗
                SP.get().putBoolean("REWARD_APP", true);
                //记录本次操作的时间戳
                SP.get().putLong("REWARD_APP_DATE_YMD", System.currentTimeMillis());

                // Both flags are written before the store launch, so a failed launch still stops
                // the prompt.
                try {
                    //跳转谷歌应用商店
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The store page is built from this app's package name, and pinning the Play
                    // Store package makes startActivity throw if that app is absent. The exception
                    // is printed and the dialog still closes.
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                    intent.setPackage("com.android.vending"); // 指定只由 Google Play 商店处理该链接
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });

        // ok_btn stores nothing, so the SP values stay as they were and a later call can show the
        // dialog again.
        dialogView.findViewById(R.id.ok_btn).setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });

        // no_btn leaves REWARD_APP false but stamps the current time, so the time check on later
        // calls is measured from this moment.
        dialogView.findViewById(R.id.no_btn).setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //标记为未好评
                SP.get().putBoolean("REWARD_APP", false);
                //记录本次操作的时间戳
                SP.get().putLong("REWARD_APP_DATE_YMD", System.currentTimeMillis());

                dialog.dismiss();
            }
        });

        // 显示 Dialog
        dialog.show();
        // Returned already showing, while every early exit above returns null.
        return dialog;
    }

    // 定义回调接口
    public interface OptionCallback {
        void onOptionSelected(int option, int choose);
    }

    //显示选项选择弹窗
    public static void showOptionDialog(Context context, int show_mode, OptionCallback callback) {
        // The try covers only building the dialog; the listeners run later, at click time, so
        // callback must be non-null by then.
        try {
            // 加载布局文件
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_option_list, null);

            // 创建 Dialog
            Dialog dialog = createCenteredDialog(context, v, 40, Gravity.BOTTOM, true);

            // root_view dismisses on its own tap, and buttons with their own listeners consume
            // their taps first.
            LinearLayout rootView = v.findViewById(R.id.root_view);
            TextView btn1 = v.findViewById(R.id.set_btn_1);
            TextView btn2 = v.findViewById(R.id.set_btn_2);
            TextView btn3 = v.findViewById(R.id.set_btn_3);
            TextView btn4 = v.findViewById(R.id.set_btn_4);
            TextView btn5 = v.findViewById(R.id.set_btn_5);
            TextView btn6 = v.findViewById(R.id.set_btn_6);
            TextView btn7 = v.findViewById(R.id.set_btn_7);
            TextView btn8 = v.findViewById(R.id.set_btn_8);
            TextView btn9 = v.findViewById(R.id.set_btn_9);
            TextView btn10 = v.findViewById(R.id.set_btn_10);
            TextView cancel_btn = v.findViewById(R.id.cancel_btn);

            // Only show_mode 1 exposes the first option, and any other value hides it.
            if (show_mode == 1) {
                //仅在模式1下显示第一个选项
                btn1.setVisibility(View.VISIBLE);

                btn1.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Toast.singleToast(R.string.this_function_does_not_open_yet);
                        // Option 1 reports choose 1, unlike options 2 to 10, which report 0.
                        callback.onOptionSelected(1, 1);
                        dialog.dismiss();
                    }
                });
            } else {
                //隐藏该选项
                btn1.setVisibility(View.GONE);
            }

            // btn2 to btn10 share one pattern: show the buy-to-unlock toast, report the button
            // number with choose 0, then dismiss.
            btn2.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Toast.singleToast(R.string.please_buy_then_unlock);
                    callback.onOptionSelected(2, 0);
                    dialog.dismiss();
                }
            });

            btn3.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Toast.singleToast(R.string.please_buy_then_unlock);
                    callback.onOptionSelected(3, 0);
                    dialog.dismiss();
                }
            });

            btn4.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Toast.singleToast(R.string.please_buy_then_unlock);
                    callback.onOptionSelected(4, 0);
                    dialog.dismiss();
                }
            });

            btn5.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Toast.singleToast(R.string.please_buy_then_unlock);
                    callback.onOptionSelected(5, 0);
                    dialog.dismiss();
                }
            });

            btn6.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Toast.singleToast(R.string.please_buy_then_unlock);
                    callback.onOptionSelected(6, 0);
                    dialog.dismiss();
                }
            });

            btn7.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Toast.singleToast(R.string.please_buy_then_unlock);
                    callback.onOptionSelected(7, 0);
                    dialog.dismiss();
                }
            });

            btn8.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Toast.singleToast(R.string.please_buy_then_unlock);
                    callback.onOptionSelected(8, 0);
                    dialog.dismiss();
                }
            });

            btn9.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Toast.singleToast(R.string.please_buy_then_unlock);
                    callback.onOptionSelected(9, 0);
                    dialog.dismiss();
                }
            });

            btn10.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Toast.singleToast(R.string.please_buy_then_unlock);
                    callback.onOptionSelected(10, 0);
                    dialog.dismiss();
                }
            });

            // Cancel dismisses without calling the callback.
            cancel_btn.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    dialog.dismiss();
                }
            });

            // A tap on the background area closes the dialog like cancel.
            rootView.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //显示更新弹窗
    public static Dialog showUpdateDialog(Context context, VersionBean.AppVersionInfo info) {
        // A null info returns null and shows nothing.
        if (info == null) return null;

        try {
            // 加载布局文件
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);

            // 创建 Dialog
            Dialog dialog = createCenteredDialog(context, dialogView, 40, Gravity.CENTER, true);

            // 初始化控件
            TextView titleTv = dialogView.findViewById(R.id.update_title_tv);
            TextView subTitleTv = dialogView.findViewById(R.id.update_subtitle_tv);
            TextView versionTv = dialogView.findViewById(R.id.version_name_tv);
            TextView updateInfoTv = dialogView.findViewById(R.id.version_update_content_tv);
            ImageView closeIv = dialogView.findViewById(R.id.close_btn);
            TextView updateBtn = dialogView.findViewById(R.id.update_btn);

            // 设置内容
            titleTv.setText(context.getString(R.string.new_version));
            subTitleTv.setText(context.getString(R.string.dialog_update_version));
            versionTv.setText(info.version);
            updateInfoTv.setText(info.update_info);
            updateInfoTv.setMovementMethod(new ScrollingMovementMethod());

            // force 0 shows a working close button, and force 1 hides it while keeping its space.
            // Other values leave the close button as the layout defines it, with no listener.
            if (info.force == 0) {
                //可关闭，可取消
                closeIv.setVisibility(View.VISIBLE);
                closeIv.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        dialog.dismiss();
                    }
                });
            } else if (info.force == 1) {
                //不可关闭，隐藏'×'
                closeIv.setVisibility(View.INVISIBLE);
            }

            updateBtn.setText(context.getString(R.string.build_prompt_39));
            updateBtn.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    try {
                        //手动更新下载
                        // 打开下载链接或 Google Play 商店页面
                        Intent intent1 = new Intent(Intent.ACTION_VIEW);
                        // type 0 opens info.down_url, and any other type opens this app's Play
                        // Store page. Both intents are pinned to the Play Store package, and a
                        // launch failure is only printed.
                        if (info.type == 0) {
                            intent1.setData(Uri.parse(info.down_url));
                        } else {
                            intent1.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                        }
                        intent1.setPackage("com.android.vending"); // 指定只由 Google Play 商店处理该链接
                        context.startActivity(intent1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //强制更新，点击触发更新动作后不可关闭更新弹窗
                    try {
                        // Any force value other than 0 also leaves the dialog open after the
                        // update tap.
                        if (info.force == 0) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                    }
                }
            });

            dialog.show();
            // Returned already showing, and an exception while building returns null below.
            return dialog;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    //显示评论规则弹窗
    public static void showCommentRulesDialog(Context context) {
        try {
            //布局加载
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_comment_rules, null);

            // 创建 Dialog
            Dialog dialog = createCenteredDialog(context, dialogView, 0, Gravity.BOTTOM, true);

            // 初始化控件
            TextView closeBtn = dialogView.findViewById(R.id.close_btn);
            TextView contentTv = dialogView.findViewById(R.id.setting_content_tv);
            TextView sureBtn = dialogView.findViewById(R.id.confirm_btn);

            // A scrolling movement method lets the rules text scroll inside the TextView.
            contentTv.setMovementMethod(new ScrollingMovementMethod());

            // Only confirming stores the read flag in SP, and closing dismisses without recording
            // it.
            sureBtn.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    dialog.dismiss();
                    SP.get().putBoolean("已阅读_评论规范", true);
                }
            });

            closeBtn.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
