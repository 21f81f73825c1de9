// Stand-in for libpag's org.libpag.PAGComposition (com.tencent.tav:libpag not served): an
// animation with a duration, which PAGView and PAGImageView play.
package org.libpag;

public class PAGComposition {
    /** Duration in microseconds, as libpag counts it. */
    protected long duration = 1_000_000L;

    public long duration() {
        return duration;
    }
}
