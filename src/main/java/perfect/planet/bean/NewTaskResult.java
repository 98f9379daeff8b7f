package perfect.planet.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * data of app/task/taskList: the tasks grouped by kind, each group under its own key.
 * 任务标记() marks every entry with the kind of its group (任务ID) and its place in the group
 * (子任务ID, from 1), and gathers the daily tasks into tasks.
 */
public class NewTaskResult {
    public List<NewTaskDetail> DAILY_CHECK_IN;       // 1
    public List<NewTaskDetail> DAILY_READING;        // 2
    public List<NewTaskDetail> WATCH_ADVERTISEMENT;  // 3
    public List<NewTaskDetail> DAILY_TOP_UP;         // 4
    public List<NewTaskDetail> SHARE;                // 5
    public List<NewTaskDetail> INVITE_FRIENDS;       // 6
    public List<NewTaskDetail> OPEN_VIP;             // 7
    /**
     * VIP_GROWTH and TOP_UP_GROWTH both get 任务ID 12, so 任务ID alone cannot tell them apart; 子任务ID
     * counts each list on its own.
     */
    public List<NewTaskDetail> VIP_GROWTH;           // 12
    public List<NewTaskDetail> TOP_UP_GROWTH;        // 12
    public List<NewTaskDetail> GOOGLE_PLAY_RATING;   // 13
    /** coins topped up so far, shown beside the top-up growth tasks */
    public int topUpCoins;

    /**
     * Never cleared: each call of 任务标记() appends the daily tasks again, so call it once per parsed
     * result or entries repeat.
     */
    public transient List<NewTaskDetail> tasks = new ArrayList<>();

    public List<NewTaskDetail> getTasks() {
        return tasks;
    }

    public int getTopUpCoins() {
        return topUpCoins;
    }

    public void 任务标记() {
        标记(DAILY_CHECK_IN, 1, false);
        标记(DAILY_READING, 2, false);
        标记(WATCH_ADVERTISEMENT, 3, true);
        标记(DAILY_TOP_UP, 4, true);
        标记(SHARE, 5, true);
        标记(INVITE_FRIENDS, 6, true);
        标记(OPEN_VIP, 7, true);
        标记(VIP_GROWTH, 12, false);
        标记(TOP_UP_GROWTH, 12, false);
        标记(GOOGLE_PLAY_RATING, 13, true);
    }

    private void 标记(List<NewTaskDetail> group, int 任务ID, boolean daily) {
        // A group the server left out stays null and is skipped.
        if (group == null) return;
        for (int i = 0; i < group.size(); i++) {
            NewTaskDetail detail = group.get(i);
            detail.任务ID = 任务ID;
            // 1-based, in the order the server listed the group: the third entry gets 3.
            detail.子任务ID = i + 1;
            // Check-in, reading and both growth groups are marked but not gathered into tasks.
            if (daily) tasks.add(detail);
        }
    }
}
