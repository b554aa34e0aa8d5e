/*
 * Part of the backend stand-in (see BackendServer.java): the routes for the work tab's stock check (inventory).
 */
class Inventory extends BackendServer {

    static void routes() {
    }
}
