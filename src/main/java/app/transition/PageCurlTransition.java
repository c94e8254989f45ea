/*
 * Transition tying the name "Page Curl" and type code 1 to a PageCurlProgram, with no uniforms of
 * its own.
 */
package app.transition;

import app.filter.program.PageCurlProgram;

public class PageCurlTransition
        extends Transition {
    public PageCurlTransition() {
        super("Page Curl", 1);
    }

    @Override
    public void createEffect() {
        effect = new PageCurlProgram();
    }
}
