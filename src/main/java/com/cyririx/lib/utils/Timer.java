/*
 * Drives countdowns, count-ups and repeating pollers from RxJava interval ticks, delivering every
 * callback on the Android main thread through observeOn. The single mDisposable field holds the
 * active subscription, and each public start method disposes it before subscribing again, so one
 * Timer instance runs only one schedule at a time. The tick handlers compare the zero-based tick
 * index with the limit, report through OnTimerCallBack.time, and dispose themselves when the limit
 * is reached. The poller methods never stop on their own and run until dispose is called.
 */
package com.cyririx.lib.utils;

import com.cyririx.lib.callback.OnTimerCallBack;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class Timer {
  private io.reactivex.disposables.Disposable mDisposable;

  // Reports the remaining count each tick and stops once it reaches zero.
  private void onStartTick(int i, OnTimerCallBack onTimerCallBack, Long l) {
    // The first tick arrives at once with index 0, so for i = 3 the callback gets 3, 2, 1, then 0
    // at three seconds before disposing. A negative i never matches either branch.
    if (l < i) {
      onTimerCallBack.time(((long) i) - l.longValue());
    } else if (l == i) {
      onTimerCallBack.time(0);
      dispose();
    }
  }

  private void onCountdownTick(long j, OnTimerCallBack onTimerCallBack, Long l) {
    if (l < j) {
      onTimerCallBack.time(j - l.longValue());
    } else if (l == j) {
      onTimerCallBack.time(0);
      dispose();
    }
  }

  /**
   * Counts in 100 ms ticks, so i = 20 reports 20 immediately and 0 after two seconds.
   */
  private void onCountdown100ms(int i, OnTimerCallBack onTimerCallBack, Long l) {
    if (l < i) {
      onTimerCallBack.time(((long) i) - l.longValue());
    } else if (l == i) {
      onTimerCallBack.time(0);
      dispose();
    }
  }

  // Reports the elapsed count each tick and stops once the limit is reached.
  private void onTimerTick(long j, OnTimerCallBack onTimerCallBack, Long l) {
    // For j = 2 the callback gets 0, 1, then 2 and disposes; a j of 0 or less takes the else
    // branch on the first tick.
    if (l < j) {
      onTimerCallBack.time(l.longValue());
    } else {
      onTimerCallBack.time(j);
      dispose();
    }
  }

  public void dispose() {
    // The null check covers a call before any start, and the isDisposed check makes repeated calls
    // do nothing.
    try {
      if (mDisposable != null && !mDisposable.isDisposed()) {
        mDisposable.dispose();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void start(final int i, final OnTimerCallBack onTimerCallBack) {
    dispose();
    mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(aLong -> onStartTick(i, onTimerCallBack, aLong));
  }

  public void 倒计时(long j, OnTimerCallBack onTimerCallBack) {
    dispose();
    mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(aLong -> onCountdownTick(j, onTimerCallBack, aLong));
  }

  public void 打点器(final int i, final OnTimerCallBack onTimerCallBack) {
    dispose();
    mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(aLong -> {
        if (aLong % ((long) i) == ((long) (i - 1))) {
          onTimerCallBack.time(0);
        }
      });
  }

  public void 百毫秒倒计时(int i, OnTimerCallBack onTimerCallBack) {
    dispose();
    mDisposable = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(aLong -> onCountdown100ms(i, onTimerCallBack, aLong));
  }

  public void 百毫秒轮询器(final int i, final OnTimerCallBack onTimerCallBack) {
    dispose();
    mDisposable = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(aLong -> {
        // With 100 ms ticks, i = 5 fires at 400 ms, 900 ms and 1400 ms; i = 1 fires on every tick,
        // and i = 0 makes the modulo throw ArithmeticException.
        if (aLong % ((long) i) == ((long) (i - 1))) {
          onTimerCallBack.time(0);
        }
      });
  }

  public void 计时器(long j, OnTimerCallBack onTimerCallBack) {
    dispose();
    mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(aLong -> onTimerTick(j, onTimerCallBack, aLong));
  }

  public void 轮询器(final int i, final OnTimerCallBack onTimerCallBack) {
    dispose();
    // Ticks each second and the modulo picks every i-th tick; i = 3 fires at seconds 2, 5, 8.
    mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(aLong -> {
        if (aLong % ((long) i) == ((long) (i - 1))) {
          onTimerCallBack.time(0);
        }
      });
  }
}
