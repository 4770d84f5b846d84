/*
 * Strategy interface; each implementation moves the target inside the gathered params.
 */
package popupmenu;

/**
 * One placement step: reads and moves the params' target.
 */
public interface LocateRule {
    void apply(LocateParams state);
}
