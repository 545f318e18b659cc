package Q0;

/**
 * A row of the layout constraint solver that holds its goal variables by priority.
 */
public class e_2 {
}
