package B0;

// An event that EventRelay passes on.
public class b_2 {
}
