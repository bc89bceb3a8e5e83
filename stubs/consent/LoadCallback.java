// Stand-in for the User Messaging Platform's form load failure listener.
package consent;

public interface LoadCallback {

    void onFailure(ConsentError error);
}
