/*
 * Recognizes WebP images and delegates decoding to a still-image reader set up for image/webp.
 * sniff reuses a four-byte scratch buffer: it peeks bytes 0 to 3 and compares them with the RIFF
 * tag, then skips four bytes and compares bytes 8 to 11 with the WEBP tag. read, init and seek all
 * forward to the reader, and getExtractor returns this object.
 */
package app.core;

import java.util.List;

public final class WebpSniffer implements ContainerReader {
    public final ParsableBytes scratch = new ParsableBytes(4);
    public final StillImageReader imageReader = new StillImageReader("image/webp", -1, -1);

    @Override
    public final boolean sniff(ReaderInput input) {
        this.scratch.reset(4);
        DefaultReaderInput peekInput = (DefaultReaderInput) input;
        peekInput.peekFully(this.scratch.data, 0, 4, false);
        // "RIFF" header
        if (this.scratch.readUnsignedInt() == 1380533830) {
            // The four bytes between the two tags are skipped without being checked.
            peekInput.advancePeek(4, false);
            this.scratch.reset(4);
            peekInput.peekFully(this.scratch.data, 0, 4, false);
            // "WEBP" form type
            if (this.scratch.readUnsignedInt() == 1464156752) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int read(ReaderInput input, SeekTarget seekTarget) {
        return imageReader.read(input, seekTarget);
    }

    @Override
    public final ContainerReader getExtractor() {
        return this;
    }

    @Override
    public final void init(ReaderOutput output) {
        imageReader.init(output);
    }

    @Override
    public final List getSniffedFormats() {
        FrozenListCursor cursor = FrozenList.EMPTY_CURSOR;
        // Always reports an empty list of sniffed formats.
        return ArrayFrozenList.EMPTY;
    }

    @Override
    public final void seek(long position, long timeUs) {
        imageReader.seek(position, timeUs);
    }
}
