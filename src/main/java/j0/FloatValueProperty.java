/*
 * Abstract getter and setter pair for one float on any object.
 */
package j0;

/**
 * A float property of an object that animations read and write.
 */
public abstract class FloatValueProperty {
    public abstract float getValue(Object object);

    public abstract void setValue(Object object, float value);
}
