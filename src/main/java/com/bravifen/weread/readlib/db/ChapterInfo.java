/*
 * A LitePal-persisted record of one chapter's listing data: ids, title, free flag, coupon price,
 * like and comment counts, borrow state and two timestamps. setData fills every field from a
 * server JSON object through the org.json opt* getters, so a missing key becomes 0, an empty
 * string, or NaN for coupon_float instead of throwing. free_time and updated are stored exactly as
 * received and multiplied by 1000 when read, which treats them as seconds: getFree_time turns
 * free_time into milliseconds, getFreeTimeStr turns the time left into a localized day or hour
 * label, and getUpdatedStr formats updated as a date.
 */
package com.bravifen.weread.readlib.db;

import android.content.Context;

import com.bravifen.weread.R;

import java.sql.Date;
import java.text.SimpleDateFormat;

import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class ChapterInfo extends DataSupport {

	private  int bookId;
	private  int chapterId;
	private  int is_free;
	private int zan;// 点赞数量
	private int comment;// 评论数量
	private long updated;
	private int coupon;
	private long free_time;
	private double coupon_float;

	private int borrowDay;
	private int isBorrow;
	private String chapter_title;

	public int getBookId() {
		return bookId;
	}



	public int getBorrowDay() {
		return borrowDay;
	}



	public int getChapterId() {
		return chapterId;
	}



	public String getChapter_title() {
		return chapter_title;
	}



	public int getComment() {
		return comment;
	}



	public int getCoupon() {
		return coupon;
	}



	public double getCoupon_float() {
		return coupon_float;
	}


	/**
	 * Works from the milliseconds between getFree_time() and now: 2.5 days left gives 2 in the day
	 * string, and 5.5 hours left gives 0 days and so 5 in the hour string. If the window has
	 * passed or free_time is 0, the difference is not positive and "" is returned.
	 */
	public String getFreeTimeStr(Context context) {
		long s = getFree_time() - System.currentTimeMillis();
		if (s > 0) {
			// Integer division truncates, so only whole days count and anything under 24 hours
			// falls through to the hour branch.
			long dayRemainder = s / (1000 * 60 * 60 * 24);
			if (dayRemainder > 0) {
				return String.format(context.getString(R.string.pay_chapter_free_time), dayRemainder);
			} else {
				// Takes the remainder within the current day and converts it to whole hours, so
				// under one hour left yields 0.
				long hourRemainder = s % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
				return String.format(context.getString(R.string.pay_chapter_free_hour), hourRemainder);
			}
		}
		return "";
	}

	/**
	 * Scales stored seconds to milliseconds so the value can be compared with
	 * System.currentTimeMillis().
	 */
	public long getFree_time() {
		return free_time*1000;
	}

	public int getIsBorrow() {
		return isBorrow;
	}

	public int getIs_free() {
		return is_free;
	}

	public long getUpdated() {
		return updated;
	}
	/**
	 * Returns "" when updated is 0 or negative; otherwise formats updated*1000 ms as
	 * year.month.day in the device's default time zone.
	 */
	public String getUpdatedStr() {
		String updatedStr="";
		if (updated>0){
			SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy.MM.dd");
			updatedStr=simpleDateFormat.format(new Date(updated*1000));

		}
		return updatedStr;
	}

	public int getZan() {
		return zan;
	}


	public void setBookId(int bookId) {
		this.bookId = bookId;
	}

	public void setBorrowDay(int borrowDay) {
		this.borrowDay = borrowDay;
	}

	public void setChapterId(int chapterId) {
		this.chapterId = chapterId;
	}

	public void setChapter_title(String chapter_title) {
		this.chapter_title = chapter_title;
	}

	public void setComment(int comment) {
		this.comment = comment;
	}

	public void setCoupon(int coupon) {
		this.coupon = coupon;
	}

	public void setCoupon_float(double coupon_float) {
		this.coupon_float = coupon_float;
	}

	/**
	 * Keys are the server's snake_case names, and the chapter id is read from "id" rather than
	 * "chapterId"; an absent "coupon_float" stores NaN, not 0.
	 */
	public void setData(JSONObject jsonObject) {
		setBookId(jsonObject.optInt("bookId"));
		setChapterId(jsonObject.optInt("id"));
		setChapter_title(jsonObject.optString("chapter_title"));
		setIs_free(jsonObject.optInt("is_free"));
		setCoupon(jsonObject.optInt("coupon"));
		setCoupon_float(jsonObject.optDouble("coupon_float"));
		setUpdated(jsonObject.optLong("updated"));
		setZan(jsonObject.optInt("zan"));
		setComment(jsonObject.optInt("comment"));
		setFree_time(jsonObject.optLong("free_time"));
		setBorrowDay(jsonObject.optInt("borrow_day"));
		setIsBorrow(jsonObject.optInt("is_borrow"));
	}

	public void setFree_time(long free_time) {
		this.free_time = free_time;
	}

	public void setIsBorrow(int isBorrow) {
		this.isBorrow = isBorrow;
	}

	public void setIs_free(int is_free) {
		this.is_free = is_free;
	}

	public void setUpdated(long updated) {
		this.updated = updated;
	}

	public void setZan(int zan) {
		this.zan = zan;
	}
}
