package rating;

/**
 * The answers a user can give to the rating prompt.
 */
public interface RatingListener {
    /**
     * Each method answers one button of the prompt.
     */
    void onYesClicked();

    void onCancelClicked();

    void onNoClicked();
}
