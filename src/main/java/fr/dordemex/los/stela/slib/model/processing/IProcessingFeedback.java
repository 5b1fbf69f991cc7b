package fr.dordemex.los.stela.slib.model.processing;

/**
 * The {@code IProcessingFeedback} interface defines a generic way to feed-back the processing progression to the high
 * level call.
 * 
 */
public interface IProcessingFeedback {
    /**
     * Send the current progress value.
     * 
     * @param currentProgress the current progression of the processing
     */
    void sendProgress(int currentProgress);
}
