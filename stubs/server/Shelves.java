/*
 * Part of the backend stand-in (see BackendServer.java): the routes for the work tab's shelf plans (tables), price labels, goods, clothing and assets queries.
 */
class Shelves extends BackendServer {

    static void routes() {
    }
}
