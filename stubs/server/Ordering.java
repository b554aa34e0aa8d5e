/*
 * Part of the backend stand-in (see BackendServer.java): the routes for the work tab's ordering, returns, picture transfer (photos.example) and milk powder.
 */
class Ordering extends BackendServer {

    static void routes() {
    }
}
