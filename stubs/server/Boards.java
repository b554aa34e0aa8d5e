/*
 * Part of the backend stand-in (see BackendServer.java): the routes for community boards, part 1: classroom, complaints, daily share.
 */
class Boards extends BackendServer {

    static void routes() {
    }
}
