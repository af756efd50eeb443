/*
 * Holds the thresholds for a rating prompt: days since install, number of launches, and whether
 * both must be met (AND) or either is enough (OR). It also keeps a running launch count and a
 * title that starts null. The no-argument constructor gives 7 days, 10 launches and OR.
 */
package com.kobakei.ratethisapp;

import android.os.Parcel;
import android.os.Parcelable;

public class Config implements Parcelable{
    private int installDays;
    private int launchTimes;
    /**
     * Launches counted so far, compared against launchTimes; it starts at 0 and changes only
     * through setLaunchCount.
     */
    private int launchCount = 0;
    private LogicalOperator operator;
    private String title = null;

    /**
     * How the install-days and launch-times conditions are combined.
     */
    public enum LogicalOperator {
        AND,

        OR
    }

    public Config() {
        this(7, 10, LogicalOperator.OR);
    }

    /**
     * No range check is made, so zero or negative thresholds are stored as given.
     */
    public Config(int installDays, int launchTimes, LogicalOperator operator) {
        this.installDays = installDays;
        this.launchTimes = launchTimes;
        this.operator = operator;
    }

    public int getLaunchCount() {
        return launchCount;
    }

    public int getInstallDays() {
        return installDays;
    }

    public int getLaunchTimes() {
        return launchTimes;
    }

    public LogicalOperator getOperator() {
        return operator;
    }

    public String getTitle() {
        return title;
    }

    public void setLaunchCount(int launchCount) {
        this.launchCount = launchCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Only the launch count is parcelled.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.launchCount);
    }

    /**
     * The other fields keep Java defaults here: 0 install days, 0 launch times, a null operator
     * and a null title, so a round trip through a parcel loses the thresholds.
     */
    protected Config(Parcel in) {
        this.launchCount = in.readInt();
    }

    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel source) {
            return new Config(source);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };
}
