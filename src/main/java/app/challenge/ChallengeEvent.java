package app.challenge;

/**
 * What the user did on a card-authentication challenge screen.
 */
public enum ChallengeEvent {
    CLICKED,
    CANCELLED
}
