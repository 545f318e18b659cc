package tooltiplisteners;

/** The queue a tooltip belongs to; the tooltip asks it for the next one when it closes. */
public interface QueueListener {
}
