package rating;

/**
 * When to ask for a rating: after so many days since install and so many launches, both (AND) or
 * either (OR).
 */
public class RatingConfig {

    public enum Operator {
        AND,
        OR
    }

    private final long installDays;
    private final long launchTimes;
    private final Operator operator;
    private int ratingThreshold;

    public RatingConfig(Long installDays, Long launchTimes, Operator operator) {
        this.installDays = installDays;
        this.launchTimes = launchTimes;
        this.operator = operator;
    }

    public void setRatingThreshold(int ratingThreshold) {
        this.ratingThreshold = ratingThreshold;
    }

    boolean isDue(long daysSinceInstall, long launches) {
        boolean daysReached = daysSinceInstall >= installDays;
        boolean launchesReached = launches >= launchTimes;
        return operator == Operator.AND ? daysReached && launchesReached : daysReached || launchesReached;
    }
}
