// Missing from the first commit: the MP4 box parser type MoovBox keeps.
package app.core;

public interface MediaBoxParser {
}
