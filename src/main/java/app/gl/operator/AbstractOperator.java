/*
 * Base for operations run through execute; toString always returns the same fixed string.
 */
package app.gl.operator;

public abstract class AbstractOperator {
    public abstract void execute();

    @Override
    public String toString() {
        return "AbstractOperator{mName='null'}";
    }
}
