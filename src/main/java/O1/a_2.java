package O1;

// Empty base of the sequence helpers.
public class a_2 {
}
